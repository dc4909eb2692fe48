/*
 * Abstract holder for one ImageView and a public SectionHeader slot; the constructor stores the
 * view and passes 0, the root and the component to n_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.n_2;

import app.fleet.ui.SectionHeader;

public abstract class ImageBinding extends n_2 {
  public static final int LAYOUT_VERSION = 0;

  public SectionHeader imageViewModel;

  public final ImageView iconView;

  public ImageBinding(final Object component, final View root, final ImageView iconView) {
    super(0, root, component);
    this.iconView = iconView;
  }
}
