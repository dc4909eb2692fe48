/*
 * Abstract binding base holding one TextView and a text field for a subclass to bind;
 * DEFAULT_VALUE is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public String text;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBinding(Object obj, View view, TextView textView2) {
        super(0, view, obj);
        this.textView = textView2;
    }
}
