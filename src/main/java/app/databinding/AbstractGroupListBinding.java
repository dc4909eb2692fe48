/*
 * Holds an empty-state Group and a RecyclerView item list for a notifications layout, with
 * abstract setters for a NotificationsViewModel and a NotificationsFragment listener.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment;
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel;
public abstract class AbstractGroupListBinding extends androidx.databinding.n_2 {
    public final Group emptyGroup;
    public final RecyclerView itemList;
    public NotificationsViewModel viewModel;
    public NotificationsFragment listener;

    /**
     * The base constructor always gets 1 as its first argument; only the two views vary.
     */
    public AbstractGroupListBinding(Object obj, View view, Group group, RecyclerView recyclerView) {
        super(1, view, obj);
        this.emptyGroup = group;
        this.itemList = recyclerView;
    }

    public abstract void setViewModel(NotificationsViewModel viewModel);

    public abstract void setListener(NotificationsFragment listener);
}
