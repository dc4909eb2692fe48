/*
 * Abstract binding base for a title and subtitle pair: two final TextViews plus two public String
 * fields, with abstract setters that subclasses implement. Unlike its siblings, the constructor
 * takes the root view first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class TitleSubtitleBinding extends androidx.databinding.n_2 {

    public String titleText;

    public String subtitleText;

    public final TextView titleView;

    public final TextView subtitleView;

    public TitleSubtitleBinding(
            final View view,
            final TextView titleView,
            final TextView subtitleView,
            final Object bindingComponent) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String titleTextValue);

    public abstract void setSubtitle(String subtitleTextValue);

}
