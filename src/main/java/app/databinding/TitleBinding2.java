/*
 * Holds one title TextView and a title string field, passing 0 and the root view to the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding2 extends androidx.databinding.n_2 {
    public static final int sNone = 0;
    public final TextView titleView;
    public String title;

    public TitleBinding2(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.titleView = textView;
    }
}
