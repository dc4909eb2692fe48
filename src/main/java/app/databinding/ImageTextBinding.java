/*
 * Declares the binding for an icon-and-label layout. A concrete subclass binds the TextSource
 * model and the status through the abstract setters; mIconRes is a plain field with no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.content.TextSource;

public abstract class ImageTextBinding extends androidx.databinding.n_2 {

    public static final int sDefault = 0;

    public TextSource mViewModel;
    public int mIconRes;
    // views
    public final ImageView icon;
    public int mStatus;
    public final TextView label;

    public ImageTextBinding(Object bindingComponent, View root
        , ImageView icon
        , TextView label
    ) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setStatus(int Status);

    public abstract void setViewModel(TextSource ViewModel);
}
