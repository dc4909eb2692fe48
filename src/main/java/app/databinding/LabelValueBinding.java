/*
 * Holds one TextView, labelView, and a String binding variable, label, with no setter declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class LabelValueBinding extends androidx.databinding.n_2 {
    public final TextView labelView;

    public String label;

    public LabelValueBinding(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.labelView = textView;
    }
}
