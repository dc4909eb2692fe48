/*
 * Binds a searchable geofence list screen to five boolean state flows from its view model: whether
 * a search query exists, whether a dialog panel shows, and three loading states. Each flow is
 * registered under a slot numbered like the cases in o(), so a new value sets that flow's bit in
 * mDirtyFlags. d() takes the bits, reads only the flows whose masks match, and sets just the texts
 * and visibilities those flows drive.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.GeofenceListViewModel;

public final class GeofenceListBinding extends SearchResultsBinding {
  /**
   * Maps layout ids to indices in the array of looked-up views; indices 9 and 10 become the search
   * view and the recycler handed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // one bit per observed flow, 0x40 requests a full rebind
  public long mDirtyFlags = -1L;

  /**
   * Shown or removed by the showDialog flow.
   */
  public final ConstraintLayout mboundView1;

  static {
    sViewsWithIds.put(R.id.geofence_list_header, 7);
    sViewsWithIds.put(R.id.search_input_background, 8);
    sViewsWithIds.put(R.id.geofence_search_input, 9);
    sViewsWithIds.put(R.id.geofence_recycler_list, 10);
    sViewsWithIds.put(R.id.geofence_list_empty_icon, 11);
  }

  public GeofenceListBinding(View root, component.BindingComponent bindingComponent) {
    this(root, bindingComponent, androidx.databinding.n_2.n(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // the views are looked up once and handed on here
  private GeofenceListBinding(View root, component.BindingComponent bindingComponent, Object[] bindings) {
    // Each view's index in the array is fixed by the layout: 3 and 2 are the two texts, and 5, 6
    // and 4 the three progress bars.
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[5]
        , (ProgressBar) bindings[6]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[10]
        , (SearchView) bindings[9]
        );
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.loadingSpinner.setTag(null);
    this.refreshSpinner.setTag(null);
    this.emptySpinner.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // l() runs after every field is assigned, so the first pass can set every view.
    l();
  }

  @Override
  public final void l() {
    synchronized(this) {
        // Assigning 0x40 replaces any pending bits; 0x40 is in every mask in d(), so the next pass
        // reads all five flows.
        mDirtyFlags = 0x40L;
    }
    q();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    // Slots 0 to 4 follow the registration order in d(): search query, show dialog, loading more,
    // loading and refreshing, which set bits 0x1, 0x2, 0x4, 0x8 and 0x10 in turn.
    switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            return onFlowShowDialog(fieldId);
        case 2 :
            return onFlowIsLoadingMore(fieldId);
        case 3 :
            return onFlowIsLoading(fieldId);
        case 4 :
            return onFlowIsRefreshing(fieldId);
    }
    return false;
  }

  /**
   * Field id 0 is the only change that counts; any other id leaves the flags untouched and returns
   * false.
   */
  public final boolean onFlowShowDialog(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
            return true;
        }
    }
    return false;
  }

  public final boolean onFlowIsLoadingMore(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
            return true;
        }
    }
    return false;
  }

  public final boolean onFlowIsRefreshing(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
            return true;
        }
    }
    return false;
  }

  public final boolean onFlowIsLoading(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
            return true;
        }
    }
    return false;
  }

  @Override
  public final void d() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    com.jaldevik.jcblivelink.viewmodel.GeofenceListViewModel viewModel = this.viewModel;
    String emptyTitle;
    String emptyStateText;
    int showDialogVisibility;
    int isLoadingMoreVisibility;
    int isLoadingVisibility;
    int isRefreshingVisibility;

    // 0x7f covers the five flow bits plus 0x20 and 0x40; when none is set no flow is read and
    // every placeholder below stays unused.
    if ((dirtyFlags & 0x7fL) != 0L) {
        // Each flow has its own mask of its bit plus 0x20 and 0x40, so one changed flow re-reads
        // only that flow. For example, isLoading emitting true calls o(3, 0), which sets 0x8; here
        // 0x8 & 0x61 is 0, so the texts are left alone, while 0x8 & 0x68 is 0x8, so the
        // empty-state spinner is made visible.
        if ((dirtyFlags & 0x61L) != 0L) {
            kotlinx.coroutines.flow.StateFlow<Boolean> flowSearchQuery = null;
            if (viewModel != null) {
                flowSearchQuery = ((GeofenceListViewModel) viewModel).getHasSearchQuery();
            }
            app.device.BindingUtils.updateFlowRegistration(this, 0, flowSearchQuery);
            // A null flow or a null value is passed through n_2.s; the result is treated as false
            // here, which picks the no-match strings.
            // With no search query an empty list means there are no geofences at all; with one, no match.
            boolean geofencesEmpty = !androidx.databinding.n_2.s((flowSearchQuery != null) ? flowSearchQuery.getValue() : (null));
            if (geofencesEmpty) {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            }
            // emptyTitle is later set on subtitleView and emptyStateText on titleView.
            emptyTitle = subtitleView.getResources()
                    .getString(geofencesEmpty ? R.string.geofence_list_empty_title : R.string.geofence_list_no_match_title);
            emptyStateText = titleView.getResources()
                    .getString(geofencesEmpty ? R.string.geofence_list_empty_content : R.string.geofence_list_no_match_content);
        } else {
            emptyTitle = null;
            emptyStateText = null;
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            kotlinx.coroutines.flow.StateFlow<Boolean> flowShowDialog = null;
            if (viewModel != null) {
                flowShowDialog = ((GeofenceListViewModel) viewModel).getShowDialog();
            }
            // Slot 1 matches case 1 in o(), so later values reach onFlowShowDialog.
            app.device.BindingUtils.updateFlowRegistration(this, 1, flowShowDialog);
            boolean showDialog = androidx.databinding.n_2.s((flowShowDialog != null) ? ((Boolean) flowShowDialog.getValue()) : (null));
            dirtyFlags |= showDialog ? 0x100L : 0x80L;
            // A true value shows the dialog panel; false or no value removes it from layout with
            // GONE rather than hiding it in place.
            showDialogVisibility = showDialog ? View.VISIBLE : View.GONE;
        } else {
            // This 0 is never applied, because the setter further down is guarded by the same 0x62
            // mask.
            showDialogVisibility = 0;
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            kotlinx.coroutines.flow.StateFlow<Boolean> flowIsLoadingMore = null;
            if (viewModel != null) {
                flowIsLoadingMore = ((GeofenceListViewModel) viewModel).isLoadingMore();
            }
            app.device.BindingUtils.updateFlowRegistration(this, 2, flowIsLoadingMore);
            boolean isLoadingMore = androidx.databinding.n_2.s((flowIsLoadingMore != null) ? ((Boolean) flowIsLoadingMore.getValue()) : (null));
            dirtyFlags |= isLoadingMore ? 0x1000L : 0x800L;
            isLoadingMoreVisibility = isLoadingMore ? View.VISIBLE : View.GONE;
        } else {
            isLoadingMoreVisibility = 0;
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            kotlinx.coroutines.flow.StateFlow<Boolean> flowIsLoading = null;
            if (viewModel != null) {
                flowIsLoading = ((GeofenceListViewModel) viewModel).isLoading();
            }
            app.device.BindingUtils.updateFlowRegistration(this, 3, flowIsLoading);
            boolean isLoading = androidx.databinding.n_2.s((flowIsLoading != null) ? ((Boolean) flowIsLoading.getValue()) : (null));
            dirtyFlags |= isLoading ? 0x4000L : 0x2000L;
            isLoadingVisibility = isLoading ? View.VISIBLE : View.GONE;
        } else {
            isLoadingVisibility = 0;
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            kotlinx.coroutines.flow.StateFlow<Boolean> flowIsRefreshing = null;
            if (viewModel != null) {
                flowIsRefreshing = ((GeofenceListViewModel) viewModel).isRefreshing();
            }
            app.device.BindingUtils.updateFlowRegistration(this, 4, flowIsRefreshing);
            boolean isRefreshing = androidx.databinding.n_2.s((flowIsRefreshing != null) ? ((Boolean) flowIsRefreshing.getValue()) : (null));
            dirtyFlags |= isRefreshing ? 0x400L : 0x200L;
            isRefreshingVisibility = isRefreshing ? View.VISIBLE : View.GONE;
        } else {
            isRefreshingVisibility = 0;
        }
    } else {
        emptyTitle = null;
        emptyStateText = null;
        showDialogVisibility = 0;
        isLoadingMoreVisibility = 0;
        isLoadingVisibility = 0;
        isRefreshingVisibility = 0;
    }
    // Each setter reuses its flow's mask, so views whose flow was not re-read keep their current
    // state instead of taking the placeholder values.
    if ((dirtyFlags & 0x61L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, emptyStateText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, emptyTitle);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
        // The loader follows isLoadingMore; the spinner follows isLoading.
        this.loadingSpinner.setVisibility(isLoadingMoreVisibility);
    }
    if ((dirtyFlags & 0x70L) != 0L) {
        this.refreshSpinner.setVisibility(isRefreshingVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
        this.emptySpinner.setVisibility(isLoadingVisibility);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
        this.mboundView1.setVisibility(showDialogVisibility);
    }
  }
}
