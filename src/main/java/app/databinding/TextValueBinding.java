/*
 * Declares a String binding variable, value, whose setter subclasses implement; no view references
 * are kept.
 */
package app.databinding;

import android.view.View;

public abstract class TextValueBinding extends androidx.databinding.n_2 {
    public String value;

    public TextValueBinding(View view, Object obj) {
        super(0, view, obj);
    }

    public abstract void setValue(String str);
}
