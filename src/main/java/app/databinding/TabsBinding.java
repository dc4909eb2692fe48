/*
 * Abstract binding that holds a ViewPager2 and a TabLayout from one layout, passing the root view
 * and the Object argument to super with the constant 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE = 0;
    public final ViewPager2 pager;
    public final TabLayout tabs;

    public TabsBinding(final Object o, final View view, final ViewPager2 pager, final TabLayout tabs) {
        super(0, view, o);
        this.pager = pager;
        this.tabs = tabs;
    }
}
