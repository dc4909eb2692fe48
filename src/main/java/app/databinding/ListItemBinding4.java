/*
 * Abstract base for a list item binding that declares no included layouts and holds a view model
 * set from outside.
 */
package app.databinding;

import android.view.View;

public abstract class ListItemBinding4 extends androidx.databinding.n_2 {
  public static final int sIncludesCount;

  public app.caseimage.ListViewModel viewModel;

  static {
    sIncludesCount = 0;
  }

  public ListItemBinding4(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
  }

}
