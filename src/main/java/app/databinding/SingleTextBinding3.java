/*
 * Abstract binding that keeps one title text view as a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding3 extends androidx.databinding.n_2 {

  public final TextView titleText;

  public SingleTextBinding3(View root, TextView titleText, Object bindingComponent) {
    super(0, root, bindingComponent);
    this.titleText = titleText;
  }

}
