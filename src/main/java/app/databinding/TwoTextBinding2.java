/*
 * Abstract binding for a title and a subtitle TextView plus their String values, which subclasses
 * receive through setTitle and setSubtitle; the constructor passes 0 upward.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding2 extends androidx.databinding.n_2 {
    public final TextView subtitleView;
    public final TextView titleView;
    public String subtitle;
    public String title;

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public TwoTextBinding2(View view, TextView textView, TextView textView2, Object obj) {
        super(0, view, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
