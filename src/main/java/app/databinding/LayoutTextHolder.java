/*
 * Plain holder that pairs a LinearLayout root with its label TextView and only stores the two
 * references.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LayoutTextHolder {
    public final LinearLayout rootLayout;
    public final TextView labelText;

    public LayoutTextHolder(LinearLayout rootLayout, TextView labelText, int i) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
