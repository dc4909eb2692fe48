/*
 * Binds the geofence details screen from three view model flows. A screen-state flow picks which
 * of the refresh bar, error panel and details layout show; a load-result flow drives the loading
 * bar, the list and a text view; a combined-state flow fills the alert schedule card and the time
 * zone card. Observed flows set dirty bits through o(), slot N to bit 1 << N, while setListener,
 * setViewModel and l() add 0x100, 0x200 and 0x400. d() takes the bits under the lock, derives
 * helper bits 0x800 to 0x4000 during the pass and updates only the views whose mask is hit.
 * onClick handles source ids 1 and 2 by having the fragment navigate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.callback.ClickHandler;
import app.content.TextSource;
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;
import app.device.BindingUtils;
import app.geofence.GeofenceDetailsToMapArgs;
import app.data.source.LoadResult;
import app.data.source.LoadState;
import app.jobs.GeofenceDetailsState;
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.GeofenceDetails;
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel;
import com.mapbox.maps.MapView;

public final class GeofenceDetailsFragmentBinding extends AbstractFleetAssetFragmentBinding implements ClickHandler {
    public static final IncludedLayouts INCLUDES;

    /**
     * Maps ids of views without binding expressions to slots 13 to 19 of the view array; slot 13
     * reaches the base class as the MapView.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;

    /**
     * Pending-work bits guarded by this: 0x1 to 0x80 from o() for slots 0 to 7, 0x100 from
     * setListener, 0x200 from setViewModel, 0x400 from l().
     */
    public long mDirtyFlags;
    public final LabelPairBinding featureUnavailableBinding;
    public final ConstraintLayout geofenceLayout;
    public final TextView alertScheduleText;
    /**
     * Built with 1 and 2 as first argument, the source ids onClick switches on; a full rebind
     * installs them on retryButton and locateButton.
     */
    public final com.google.android.material.datepicker.j0_2 retryClickListener;
    public final com.google.android.material.datepicker.j0_2 backClickListener;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(20);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"feature_unavailable"}, new int[]{12}, new int[]{R.layout.feature_unavailable});
        // View slot 1 includes feature_unavailable at slot 12, and slot 2 includes the details
        // card, time zone and alert schedule layouts at slots 9, 10 and 11.
        INCLUDES.setIncludes(2, new String[]{"geofence_details_card", "geofence_time_zone", "geofence_alert_schedule"}, new int[]{9, 10, 11}, new int[]{R.layout.geofence_details_card, R.layout.geofence_time_zone, R.layout.geofence_alert_schedule});

        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.geofence_details_map, 13);
        sparseIntArray.put(R.id.guideline_centre, 14);
        sparseIntArray.put(R.id.guideline_start_gutter, 15);
        sparseIntArray.put(R.id.guideline_end_centre, 16);
        sparseIntArray.put(R.id.details_card_title, 17);
        sparseIntArray.put(R.id.events_card_title, 18);
        sparseIntArray.put(R.id.events_card_title_text, 19);
    }

    public GeofenceDetailsFragmentBinding(View view, BindingComponent bindingComponent) {
        // Passes the Object[] from n, called with 20 slots, INCLUDES and SPARSE_VIEW_IDS, to the
        // private constructor.
        this(bindingComponent, view, androidx.databinding.n_2.n(bindingComponent, view, 20, INCLUDES, SPARSE_VIEW_IDS));
    }

    private GeofenceDetailsFragmentBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        // The base class receives null in two positions and the array entries cast to their view
        // and child-binding types.
        super(bindingComponent, view, 8, null, (Button) objArr[3], (ProgressBar) objArr[5], (RecyclerBinding5) objArr[11], (ImageBindingBase) objArr[9], (MapView) objArr[13], (ImageButton) objArr[7], null, (TextValueBinding) objArr[10], (RecyclerView) objArr[6], (ProgressBar) objArr[8]);
        this.mDirtyFlags = -1L;
        this.retryButton.setTag(null);
        this.loadingProgress.setTag(null);
        if (this.alertsCard != null) {
            this.alertsCard.j = this;
        }
        if (this.maintenanceCard != null) {
            this.maintenanceCard.j = this;
        }
        this.locateButton.setTag(null);
        if (this.informationCard != null) {
            this.informationCard.j = this;
        }
        this.assetList.setTag(null);
        this.refreshProgress.setTag(null);

        ScrollView scrollView = (ScrollView) objArr[0];
        scrollView.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        constraintLayout.setTag(null);

        LabelPairBinding labelPairBinding = (LabelPairBinding) objArr[12];

        // Slot 12, the included feature_unavailable layout; d() sets its two texts and toggles the
        // visibility of its e view.
        this.featureUnavailableBinding = labelPairBinding;
        if (labelPairBinding != null) {
            labelPairBinding.j = this;
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[2];

        this.geofenceLayout = constraintLayout2;
        constraintLayout2.setTag(null);

        TextView textView = (TextView) objArr[4];

        this.alertScheduleText = textView;
        textView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.retryClickListener = new com.google.android.material.datepicker.j0_2(1, 1, this);
        this.backClickListener = new com.google.android.material.datepicker.j0_2(2, 1, this);
        // l() replaces the -1 above with 0x400, so the first pass is a full rebind.
        l();
    }

    @Override // app.click.ClickHandler
    public final void onClick(View view, int sourceId) {
        // Source id 1 calls navigateToEvents on the fragment and 2 navigates to the map; any other
        // id, or a null fragmentListener, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                GeofenceDetailsFragment detailsListener = this.fragmentListener;
                if (detailsListener != null) {
                    // The listener is cast to the fragment, so any other GeofenceDetailsFragment
                    // implementation would fail here.
                    GeofenceDetailsFragment fragment = (GeofenceDetailsFragment) detailsListener;
                    // Navigation waits for geofence details in the current combined state; while
                    // they are null the click is ignored.
                    GeofenceDetails geofenceDetails = ((GeofenceDetailsState) fragment.getViewModel().combinedState.getValue()).geofenceDetails;
                    if (geofenceDetails != null) {
                        BindingUtils.findNavController(fragment).navigate(new GeofenceDetailsToMapArgs(geofenceDetails));
                    }
                }
            }
        } else {
            GeofenceDetailsFragment detailsListener2 = this.fragmentListener;
            if (detailsListener2 != null) {
                ((GeofenceDetailsFragment) detailsListener2).navigateToEvents();
            }
        }
    }

    /**
     * Slot 4; bit 0x10 is outside every mask d() tests, so it only makes j() report pending work.
     */
    public final boolean onChangeAlertSchedule(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 6; bit 0x40 only affects j().
     */
    public final boolean onChangeErrorState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Slot 7, the combined-state flow; bit 0x80 refreshes the alert card, its message and the time
     * zone.
     */
    public final boolean onChangeFeatureState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Slot 3, the flow d() reads for the text view; bit 0x8 is in 0x60a, so the load result and
     * detailsUnavailable are recomputed before that flow is read again.
     */
    public final boolean onChangeListState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 1, the load-result flow; bit 0x2 refreshes the loading bar, list and text view.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 5; bit 0x20 only affects j().
     */
    public final boolean onChangeScheduleState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 2; bit 0x4 only affects j().
     */
    public final boolean onChangeTimeZone(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Copies and clears the bits under the lock; helper bits added below go only into this
        // local copy.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GeofenceDetailsFragment detailsListener = this.fragmentListener;
        GeofenceDetailsViewModel viewModel = this.viewModel;
        boolean stateLoading;
        boolean stateSuccess;
        boolean stateError;
        LoadState state;
        boolean notLoaded;
        boolean detailsLoading;
        boolean detailsReady;
        TextSource textSource;
        boolean scheduleEnabled;
        String timeZone;

        // 0x68b covers the three groups read below; with none dirty, every local keeps its empty
        // default.
        if ((dirtyFlags & 0x68bL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Object> stateFlow = (viewModel != null) ? ((GeofenceDetailsViewModel) viewModel).stateFlow : null;
                // Slot 0 registration; 0x601 is hit by a full rebind, a new view model or a
                // screen-state change.
                BindingUtils.updateRegistration(this, 0, stateFlow);
                GeofenceDetailsViewModel.GeofenceDetailsState screenState = (stateFlow != null) ? (GeofenceDetailsViewModel.GeofenceDetailsState) stateFlow.getValue() : null;
                // At most one of the three is true; a null model or value leaves all false, hiding
                // the refresh bar, error panel and layout.
                stateLoading = screenState == GeofenceDetailsViewModel.GeofenceDetailsState.LOADING;
                stateSuccess = screenState == GeofenceDetailsViewModel.GeofenceDetailsState.SUCCESS;
                stateError = screenState == GeofenceDetailsViewModel.GeofenceDetailsState.ERROR;
            } else {
                stateError = false;
                stateLoading = false;
                stateSuccess = false;
            }
            if ((dirtyFlags & 0x60aL) != 0) {
                kotlinx.coroutines.flow.StateFlow<? extends LoadResult> detailsFlow = (viewModel != null) ? ((GeofenceDetailsViewModel) viewModel).detailsFlow : null;
                BindingUtils.updateRegistration(this, 1, detailsFlow);
                LoadResult loadResult = (detailsFlow != null) ? (LoadResult) detailsFlow.getValue() : null;
                state = (loadResult != null) ? loadResult.state : null;
                notLoaded = state == LoadState.NOT_LOADED;
                if ((dirtyFlags & 0x60aL) != 0) {
                    // Records the outcome as 0x4000 for NOT_LOADED, else 0x2000; 0x2000 is what
                    // lets an ERROR state count below.
                    dirtyFlags |= notLoaded ? 0x4000L : 0x2000L;
                }
                // 0x602 excludes 0x8, so a change on the slot 3 flow alone re-reads the result
                // without touching the loading bar or list.
                if ((dirtyFlags & 0x602L) != 0) {
                    detailsLoading = state == LoadState.LOADING;
                    detailsReady = state == LoadState.READY;
                } else {
                    detailsReady = false;
                    detailsLoading = false;
                }
            } else {
                state = null;
                notLoaded = false;
                detailsReady = false;
                detailsLoading = false;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                kotlinx.coroutines.flow.StateFlow<GeofenceDetailsState> combinedFlow = (viewModel != null) ? ((GeofenceDetailsViewModel) viewModel).combinedState : null;
                // Slot 7 registration; a null combined state hides the alert card and passes null
                // message and time zone.
                BindingUtils.updateRegistration(this, 7, combinedFlow);
                GeofenceDetailsState combined = (combinedFlow != null) ? (GeofenceDetailsState) combinedFlow.getValue() : null;
                GeofenceDetails geofence;
                if (combined != null) {
                    textSource = combined.geofenceSilenceHoursMessage;
                    geofence = combined.geofenceDetails;
                    scheduleEnabled = combined.isAlertScheduleCardVisible;
                } else {
                    geofence = null;
                    scheduleEnabled = false;
                    textSource = null;
                }
                timeZone = (geofence != null) ? geofence.getTimeZone() : null;
            } else {
                timeZone = null;
                scheduleEnabled = false;
                textSource = null;
            }
        } else {
            state = null;
            notLoaded = false;
            stateError = false;
            detailsReady = false;
            stateLoading = false;
            stateSuccess = false;
            detailsLoading = false;
            timeZone = null;
            scheduleEnabled = false;
            textSource = null;
        }
        // The message is shown while the details are not loaded or failed, otherwise it follows the view model flag.
        boolean detailsUnavailable = (dirtyFlags & 0x2000L) != 0 && state == LoadState.ERROR;
        if ((dirtyFlags & 0x60aL) != 0) {
            if (notLoaded) {
                detailsUnavailable = true;
            }
            if ((dirtyFlags & 0x60aL) != 0) {
                // 0x1000 skips reading the slot 3 flow, as the text is forced visible anyway;
                // 0x800 lets that flow decide.
                dirtyFlags |= detailsUnavailable ? 0x1000L : 0x800L;
            }
        } else {
            detailsUnavailable = false;
        }
        boolean messageVisible;
        if ((dirtyFlags & 0x800L) != 0) {
            kotlinx.coroutines.flow.StateFlow<Boolean> messageFlow = (viewModel != null) ? ((GeofenceDetailsViewModel) viewModel).loadingFlow : null;
            BindingUtils.updateRegistration(this, 3, messageFlow);
            // s receives the flow's Boolean, or null when the model or flow is missing.
            messageVisible = androidx.databinding.n_2.s(messageFlow != null ? (Boolean) messageFlow.getValue() : null);
        } else {
            messageVisible = false;
        }
        // The text's visibility is only written when the details group is dirty, the same
        // condition that computed detailsUnavailable.
        boolean messageChanged = (dirtyFlags & 0x60aL) != 0;
        if (messageChanged) {
            if (detailsUnavailable) {
                messageVisible = true;
            }
        } else {
            messageVisible = false;
        }
        // Only l() sets 0x400, so the listeners and error strings are applied once per full
        // rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            this.retryButton.setOnClickListener(this.retryClickListener);
            this.locateButton.setOnClickListener(this.backClickListener);
            this.featureUnavailableBinding.setFirstText(this.e.getResources().getString(R.string.geofence_details_error_title));
            this.featureUnavailableBinding.setSecondText(this.e.getResources().getString(R.string.geofence_details_error_content));
        }
        if ((dirtyFlags & 0x602L) != 0) {
            BindingAdapters.setVisible(this.loadingProgress, detailsLoading);
            BindingAdapters.setVisible(this.assetList, detailsReady);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            BindingAdapters.setVisible(this.alertsCard.e, scheduleEnabled);
            this.alertsCard.setViewModel(textSource);
            this.informationCard.setValue(timeZone);
        }
        // The maintenance card gets the view model on a new model or full rebind, and the fragment
        // listener on a new listener or full rebind.
        if ((dirtyFlags & 0x600L) != 0) {
            this.maintenanceCard.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.maintenanceCard.setFragmentListener(detailsListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BindingAdapters.setVisible(this.refreshProgress, stateLoading);
            BindingAdapters.setVisible(this.featureUnavailableBinding.e, stateError);
            BindingAdapters.setVisible(this.geofenceLayout, stateSuccess);
        }
        if (messageChanged) {
            BindingAdapters.setVisible(this.alertScheduleText, messageVisible);
        }
        // The children's passes run on every call, whatever the flags.
        this.maintenanceCard.f();
        this.informationCard.f();
        this.alertsCard.f();
        this.featureUnavailableBinding.f();
    }

    @Override
    public final boolean j() {
        // Pending if any own bit is set, otherwise asks the four children in turn, stopping at the
        // first that reports work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.maintenanceCard.j() || this.informationCard.j() || this.alertsCard.j() || this.featureUnavailableBinding.j();
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs; 0x400 lies in every group mask, so everything is
            // recomputed.
            this.mDirtyFlags = 1024L;
        }
        this.maintenanceCard.l();
        this.informationCard.l();
        this.alertsCard.l();
        this.featureUnavailableBinding.l();
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Maps slot N to bit 1 << N only when fieldId is 0; other field ids or slots above 7
        // change nothing and return false.
        if (localFieldId == 0) {
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
        switch (localFieldId) {
            case 1:
                return onChangeLoadingState(fieldId);
            case 2:
                return onChangeTimeZone(fieldId);
            case 3:
                return onChangeListState(fieldId);
            case 4:
                return onChangeAlertSchedule(fieldId);
            case 5:
                return onChangeScheduleState(fieldId);
            case 6:
                return onChangeErrorState(fieldId);
            case 7:
                return onChangeFeatureState(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void t(androidx.lifecycle.o0_2 owner) {
        // Passes the lifecycle owner to the base and each of the four children.
        super.t(owner);
        this.maintenanceCard.t(owner);
        this.informationCard.t(owner);
        this.alertsCard.t(owner);
        this.featureUnavailableBinding.t(owner);
    }

    @Override // app.databinding.AbstractFleetAssetFragmentBinding
    public final void setListener(GeofenceDetailsFragment detailsListener) {
        // 0x100 is tested only in 0x500, so a new listener reaches the maintenance card alone;
        // onClick reads the field at click time.
        this.fragmentListener = detailsListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        c(15);
        q();
    }

    @Override // app.databinding.AbstractFleetAssetFragmentBinding
    public final void setViewModel(GeofenceDetailsViewModel viewModel) {
        // 0x200 is in every view-model mask, so the next pass re-reads and re-registers all flows
        // from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        c(35);
        q();
    }
}
