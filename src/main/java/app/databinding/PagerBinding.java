/*
 * Declares the binding for a paged case screen: title, subtitle, caption, a back button and an
 * action button around a ViewPager2. It holds three models, a CaseListHandler, a
 * MenuItemClickAdapter and a CaseListViewModel. Each has a matching abstract setter (setSelected,
 * setDetail, setList) that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;
import handler.CaseListHandler;
import ui.more.menu.MenuItemClickAdapter;

public abstract class PagerBinding extends androidx.databinding.n_2 {

    public CaseListHandler mSelectedItem;
    public MenuItemClickAdapter mDetailViewModel;
    public CaseListViewModel mListViewModel;
    // views
    public final TextView title;
    public final ImageButton backButton;
    public final ViewPager2 pager;
    public final TextView subtitle;
    public final AppCompatTextView caption;
    public final Button actionButton;

    /**
     * Stores each view in the order received; the constructor does nothing else beyond the
     * superclass call.
     */
    public PagerBinding(Object bindingComponent, View root
        , TextView title
        , ImageButton backButton
        , ViewPager2 pager
        , TextView subtitle
        , AppCompatTextView caption
        , Button actionButton
    ) {
        super(3, root, bindingComponent);
        this.title = title;
        this.backButton = backButton;
        this.pager = pager;
        this.subtitle = subtitle;
        this.caption = caption;
        this.actionButton = actionButton;
    }

    public abstract void setSelected(CaseListHandler Selected);

    public abstract void setList(CaseListViewModel List);

    public abstract void setDetail(MenuItemClickAdapter Detail);
}
