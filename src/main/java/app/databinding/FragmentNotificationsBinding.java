/*
 * Binds the notifications list screen: the view model's uiState flow decides whether the
 * swipe-refresh spinner runs, and whether the recycler list or the empty-state group is visible. A
 * new view model, a uiState change reported through o, and invalidateAll each set a dirtyFlags bit
 * and request a rebind. executeBindings applies all three views whenever any of those bits is
 * present. A pull to refresh reaches onRefresh, which asks the current listener's view model to
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment;
import com.jaldevik.jcblivelink.ui.view.TextViewWithImages;
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel;
import app.device.BindingUtils;
import component.BindingComponent;
import app.notifications.NotificationListState;
import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment;
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel;
public final class FragmentNotificationsBinding extends AbstractGroupListBinding implements SwipeRefreshLayout.OnRefreshListener {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bits: 0x1 uiState, 0x2 listener, 0x4 view model, 0x8 full rebind. It starts at -1 until the
     * constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1L;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    static {
        viewIndexes.put(R.id.notifications_empty_title, 4);
        viewIndexes.put(R.id.notifications_empty_content, 5);
    }

    public FragmentNotificationsBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 6, null, viewIndexes));
    }

    /**
     * Slots: 0 root constraint layout, 1 empty-state group, 2 refresh layout, 3 recycler list, 4
     * empty title, 5 empty content; six in all, as passed to the array builder.
     */
    private FragmentNotificationsBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Group) bindings[1], (RecyclerView) bindings[3]);
        
        TextViewWithImages emptyContent = (TextViewWithImages) bindings[5];
        Group group = (Group) bindings[1];
        TextView emptyTitle = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        refreshLayout = (SwipeRefreshLayout) bindings[2];
        refreshLayout.setTag(null);
        emptyGroup.setTag(null);
        itemList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        refreshListener = this;
        invalidateAll();
    }

    /**
     * Reads the listener at the moment of the pull, so a listener set later takes effect without a
     * rebind. With no listener the pull is ignored.
     */
    @Override
    public final void onRefresh() {
        NotificationsFragment listener = this.listener;
        if (listener != null) {
            ((NotificationsViewModel) listener.getViewModel()).refresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        NotificationsViewModel viewModel = this.viewModel;
        // 0xd is full rebind, view model or uiState. A listener change alone (dirty 0x2) therefore
        // leaves every view untouched.
        long stateDirty = dirty & 0xdL;
        int refreshing = 0;
        int listVisibility;
        int groupVisibility;
        if (stateDirty != 0L) {
            NotificationListState state = null;
            kotlinx.coroutines.flow.y0_2 uiState;
            if (viewModel != null) {
                uiState = ((NotificationsViewModel) viewModel).uiState;
            } else {
                uiState = null;
            }
            // Registers under local id 0, which o turns into bit 0x1.
            BindingUtils.updateRegistration(this, 0, uiState);
            if (uiState != null) {
                state = (NotificationListState) uiState.getValue();
            }
            boolean empty;
            // A null state counts as neither refreshing nor empty, so the spinner stops and the
            // list shows.
            if (state != null) {
                refreshing = state.isRefreshing ? 1 : 0;
                empty = state.isEmpty;
            } else {
                refreshing = 0;
                empty = false;
            }
            if (stateDirty != 0L) {
                long emptyBits;
                long listBits;
                if (empty) {
                    emptyBits = dirty | 0x20L;
                    listBits = 128L;
                } else {
                    emptyBits = dirty | 0x10L;
                    listBits = 64L;
                }
                dirty = emptyBits | listBits;
            }
            // An empty list hides the list and shows the empty-state group
            listVisibility = empty ? 4 : 0;
            // The values are View constants: 4 makes the list INVISIBLE but keeps its space, 0 is
            // VISIBLE, and 8 removes the group with GONE.
            groupVisibility = empty ? 0 : 8;
        } else {
            // These defaults are never pushed, because the apply block below needs the same 0xd
            // bits that this branch lacks.
            groupVisibility = 0;
            listVisibility = 0;
        }
        // Only a full rebind installs the refresh listener; the constructor's invalidateAll
        // guarantees that this happens on the first pass.
        if ((8L & dirty) != 0L) {
            refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirty & 0xdL) != 0L) {
            refreshLayout.setRefreshing(refreshing != 0);
            emptyGroup.setVisibility(groupVisibility);
            itemList.setVisibility(listVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Only local id 0 with field id 0 marks bit 0x1; everything else returns false.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.n1_2 uiState = (kotlinx.coroutines.flow.n1_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setListener(NotificationsFragment listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
