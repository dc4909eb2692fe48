/*
 * Abstract binding base holding one TextView label and a public int dirtyFlags field, with no
 * setters or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleTextBinding extends androidx.databinding.n_2 {
  public static final int variant = 0;

  public final TextView label;
  public int dirtyFlags;

  public TitleTextBinding(Object _bindingComponent, View root,
      TextView label) {
    super(0, root, _bindingComponent);
    this.label = label;
  }
}
