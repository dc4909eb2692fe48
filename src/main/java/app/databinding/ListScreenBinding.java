/*
 * Abstract binding for a list screen that keeps its header text, close button, action button and
 * recycler as final public fields. The constructor takes them in a different order from the
 * fields, with the recycler after the header.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends androidx.databinding.n_2 {

  public final Button actionButton;

  public final RecyclerView listRecycler;

  public final ImageButton listScreenCloseButton;

  public final TextView listScreenHeader;

  public ListScreenBinding(View root, Button actionButton, ImageButton listScreenCloseButton,
      TextView listScreenHeader, RecyclerView listRecycler, Object bindingComponent) {
    super(0, root, bindingComponent);
    this.actionButton = actionButton;
    this.listRecycler = listRecycler;
    this.listScreenCloseButton = listScreenCloseButton;
    this.listScreenHeader = listScreenHeader;
  }

}
