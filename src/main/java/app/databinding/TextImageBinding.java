/*
 * Abstract holder for a title, subtitle and icon view plus a public FleetGroupItem slot with no
 * setter; the constructor stores the three views and passes 0, the root and the component to n_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

import app.fleet.ui.FleetGroupItem;

public abstract class TextImageBinding extends n_2 {
  public static final int LAYOUT_VERSION = 0;

  public FleetGroupItem statusViewModel;

  public final TextView titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public TextImageBinding(final Object component, final View root, final TextView titleView,
      final ImageView iconView, final TextView subtitleView) {
    super(0, root, component);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }
}
