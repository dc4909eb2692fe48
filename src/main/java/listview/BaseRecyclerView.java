/*
 * Base for the vertical lists: the constructor fixes a linear layout manager, and subclasses
 * provide createAdapter to turn the items, a click handler and a footer into a StatusWithHint
 * adapter.
 */
package listview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.ui.more.MoreListFooter;

import java.util.List;

import app.ui.callbacks.MenuItemClickListener;
import sections.StatusWithHint;

/** A vertical list whose adapter the subclass builds from the bound items, handler and footer. */
public abstract class BaseRecyclerView extends RecyclerView {
    public BaseRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Set here so each subclass gets a vertical list without configuring one in its layout.
        setLayoutManager(new LinearLayoutManager(context));
    }

    public abstract StatusWithHint createAdapter(List list, MenuItemClickListener menuItemClickListener, MoreListFooter moreListFooter);
}
