/*
 * Abstract binding holding a title, a subtitle and an Integer count that may be null, for
 * subclasses that implement the three setters.
 */
package app.databinding;

import android.view.View;

public abstract class ItemDetailBinding extends androidx.databinding.n_2 {
    public String mSubtitle;
    public String mTitle;
    public Integer mCount;

    public ItemDetailBinding(View view, Object obj) {
        super(0, view, obj);
    }

    public abstract void setSubtitle(String str);

    public abstract void setCount(Integer num);

    public abstract void setTitle(String str);
}
