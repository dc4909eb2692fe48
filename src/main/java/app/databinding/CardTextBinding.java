/*
 * Abstract binding base for a card that shows two text lines inside a ConstraintLayout, with a
 * FilterItem variable; subclasses supply the logic that fills the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.fleet.ui.FilterItem;

public abstract class CardTextBinding extends n_2 {

  public static final int INITIAL_STATE = 0;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ConstraintLayout container;

  /**
   * Nothing in this base class reads the item, so any display of it happens in a subclass.
   */
  public FilterItem item;

  public CardTextBinding(View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Object obj) {
    super(0, view, obj);
    this.titleView = textView;
    this.subtitleView = textView2;
    this.container = constraintLayout;
  }
}
