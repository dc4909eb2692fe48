/*
 * Binds the geofence details screen: two state flows on the view model decide which of the
 * content, progress and error views are shown, and what the included time zone and alert schedule
 * cards display. Setters, the o callback and the onChange methods only set bits in dirtyFlags
 * under the object lock and request a rebind. executeBindings later snapshots and clears those
 * bits, then reapplies only the groups whose masks they touch. The constructor must end with
 * invalidateAll so that the first pass applies every group, including the locate button listener
 * and the error texts. Invalidation, lifecycle and pending-binding calls are forwarded to the five
 * included card bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.GeofenceDetails;
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel;
import com.mapbox.maps.MapView;
import app.geofence.GeofenceDetailsToMapArgs;
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;
import app.device.BindingUtils;
import component.BindingComponent;
import app.callback.ClickHandler;
import adapters.BindingAdapters;
import app.content.TextSource;
import app.jobs.GeofenceDetailsState;
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel;
public final class FragmentGeofenceDetailsBinding extends AbstractFleetAssetFragmentBinding implements ClickHandler {
    /**
     * Sized for 12 binding slots, matching the indexes 0 through 11 that the private constructor
     * reads from the bindings array.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(12);
    public static final SparseIntArray viewIndexes;
    /**
     * Pending-work bits: 0x1 state flow, 0x2 details card, 0x4 events card, 0x8 combined state,
     * 0x10 alert schedule card, 0x20 time zone card, 0x40 listener, 0x80 view model, 0x100 full
     * rebind. Starting at -1 marks everything until the constructor's invalidateAll narrows it to
     * 0x100.
     */
    public long dirtyFlags = -1L;
    public final TitleSubtitleBinding noResults;
    public final LinearLayout geofenceContainer;
    public final ImageBindingBase detailsCard;
    /**
     * Installed on the locate button only in the 0x100 group of executeBindings, so it is attached
     * once per full invalidation.
     */
    public final com.google.android.material.datepicker.j0_2 mapClickListener;

    static {
        // The view at slot 1 embeds no_results at slot 9. The container at slot 2 embeds the
        // events, details, time zone and alert schedule layouts at slots 5 to 8, the same slots
        // the constructor casts to their binding types.
        includedLayouts.setIncludes(1, new String[]{"no_results"}, new int[]{9}, new int[]{R.layout.no_results});
        includedLayouts.setIncludes(2, new String[]{"geofence_events_card", "geofence_details_card", "geofence_time_zone",
                "geofence_alert_schedule"}, new int[]{5, 6, 7, 8},
                new int[]{R.layout.geofence_events_card, R.layout.geofence_details_card, R.layout.geofence_time_zone,
                R.layout.geofence_alert_schedule});
        // Gives the map card slot 10 and the map view slot 11 by id, so both appear in the
        // bindings array next to the tagged views.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.map_card, 10);
        viewIndexes.put(R.id.geofence_details_map, 11);
    }

    public FragmentGeofenceDetailsBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 12, includedLayouts, viewIndexes));
    }

    /**
     * Slot layout: 0 scroll view root, 1 constraint layout, 2 geofence container, 3 locate button,
     * 4 progress bar, 5 to 8 the included cards, 9 the error view, 10 map card, 11 map view. Each
     * cast depends on the layout producing exactly these view types.
     */
    private FragmentGeofenceDetailsBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, 6, (SelectionBinding) bindings[5], null, null, (RecyclerBinding5) bindings[8], null, (MapView) bindings[11], (ImageButton) bindings[3],
                (ScrollView) bindings[0], (TextValueBinding) bindings[7], null, (ProgressBar) bindings[4]);
        
        SelectionBinding eventsCardBinding = (SelectionBinding) bindings[5];
        RecyclerBinding5 alertScheduleBinding = (RecyclerBinding5) bindings[8];
        MapView mapView = (MapView) bindings[11];
        ImageButton button = (ImageButton) bindings[3];
        ScrollView scrollView = (ScrollView) bindings[0];
        TextValueBinding timeZoneBinding = (TextValueBinding) bindings[7];
        ProgressBar progressBar = (ProgressBar) bindings[4];
        ConstraintLayout mapCard = (ConstraintLayout) bindings[10];
        androidx.databinding.n_2 eventsCard = this.operatorCheckText;
        if (eventsCard != null) {
            eventsCard.j = this;
        }
        androidx.databinding.n_2 alertScheduleCard = this.alertsCard;
        if (alertScheduleCard != null) {
            alertScheduleCard.j = this;
        }
        locateButton.setTag(null);
        scrollContainer.setTag(null);
        androidx.databinding.n_2 timeZoneCard = this.informationCard;
        if (timeZoneCard != null) {
            timeZoneCard.j = this;
        }
        refreshProgress.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        noResults = (TitleSubtitleBinding) bindings[9];
        if (noResults != null) {
            noResults.j = this;
        }
        geofenceContainer = (LinearLayout) bindings[2];
        geofenceContainer.setTag(null);
        detailsCard = (ImageBindingBase) bindings[6];
        if (detailsCard != null) {
            detailsCard.j = this;
        }
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        mapClickListener = new com.google.android.material.datepicker.j0_2(1, 1, this);
        // Runs last, after every field is assigned, because it reaches into the included bindings
        // and requests the first rebind.
        invalidateAll();
    }

    /**
     * Only field id 0 counts; any other id returns false and leaves the flags alone. Bit 0x2 is in
     * none of the executeBindings masks, so its effect is to keep hasPendingBindings true until
     * the next pass, where the included cards run their own pending bindings.
     */
    public final boolean onChangeDetailsCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTimeZoneCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 falls inside the 0x188 mask, so a combined-state change refreshes the alert schedule
     * card's visibility and text and the time zone value.
     */
    public final boolean onChangeCombinedState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * The id argument is ignored. Nothing happens without a fragment listener or when the current
     * combined state carries no geofence details; otherwise those details become the navigation
     * arguments for the map screen.
     */
    @Override
    public final void onClick(View view, int id) {
        GeofenceDetailsFragment listener = this.fragmentListener;
        if (listener != null) {
            GeofenceDetailsFragment fragment = (GeofenceDetailsFragment) listener;
            GeofenceDetails details = fragment.getViewModel().combinedState.getValue().geofenceDetails;
            if (details != null) {
                BindingUtils.findNavController(fragment).navigate(new GeofenceDetailsToMapArgs(details));
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        GeofenceDetailsFragment listener = this.fragmentListener;
        GeofenceDetailsViewModel viewModel = this.viewModel;
        boolean contentVisible;
        int progressVisibility;
        String timeZone;
        TextSource alertSchedule;
        boolean errorVisible;
        boolean alertScheduleVisible;
        // 0x189 is full rebind, view model, combined state or state flow. If none of these is set,
        // both flows are skipped and the defaults in the final else apply.
        if ((0x189L & dirty) != 0L) {
            // 0x181 narrows this to the state flow path. For example, a combined-state change
            // alone (dirty 0x8) skips this block.
            long stateDirty = dirty & 0x181L;
            if (stateDirty != 0L) {
                kotlinx.coroutines.flow.StateFlow<Object> stateFlow;
                if (viewModel != null) {
                    stateFlow = ((GeofenceDetailsViewModel) viewModel).stateFlow;
                } else {
                    stateFlow = null;
                }
                // Registers the state flow under local id 0, which o turns into bit 0x1 when the
                // flow reports field id 0.
                BindingUtils.updateRegistration(this, 0, stateFlow);
                GeofenceDetailsViewModel.GeofenceDetailsState value;
                if (stateFlow != null) {
                    value = (GeofenceDetailsViewModel.GeofenceDetailsState) stateFlow.getValue();
                } else {
                    value = null;
                }
                // SUCCESS shows the content and the locate button, ERROR shows the error view, and
                // LOADING shows the progress bar. A null value, with no view model or flow, shows
                // none of them and leaves the progress bar GONE.
                GeofenceDetailsViewModel.GeofenceDetailsState state = GeofenceDetailsViewModel.GeofenceDetailsState.SUCCESS;
                errorVisible = true;
                if (value == state) {
                    contentVisible = true;
                } else {
                    contentVisible = false;
                }
                int loading;
                if (value == GeofenceDetailsViewModel.GeofenceDetailsState.LOADING) {
                    loading = 1;
                } else {
                    loading = 0;
                }
                if (value != GeofenceDetailsViewModel.GeofenceDetailsState.ERROR) {
                    errorVisible = false;
                }
                if (stateDirty != 0L) {
                    dirty |= loading != 0 ? 1024L : 512L;
                }
                // The progress bar is only shown while loading
                if (loading != 0) {
                    progressVisibility = 0;
                } else {
                    progressVisibility = 8;
                }
            } else {
                // These defaults are never applied: the block that pushes them needs a 0x181 bit,
                // and this branch is reached only when none is set.
                progressVisibility = 0;
                contentVisible = false;
                errorVisible = false;
            }
            // 0x188 is full rebind, view model or combined state.
            if ((dirty & 0x188L) != 0L) {
                kotlinx.coroutines.flow.StateFlow<GeofenceDetailsState> combinedStateFlow;
                if (viewModel != null) {
                    combinedStateFlow = ((GeofenceDetailsViewModel) viewModel).combinedState;
                } else {
                    combinedStateFlow = null;
                }
                // Local id 3 is what o maps to bit 0x8.
                BindingUtils.updateRegistration(this, 3, combinedStateFlow);
                GeofenceDetailsState uiState;
                if (combinedStateFlow != null) {
                    uiState = combinedStateFlow.getValue();
                } else {
                    uiState = null;
                }
                // A null combined state hides the alert schedule card and binds null texts to both
                // cards.
                GeofenceDetails details;
                if (uiState != null) {
                    alertSchedule = uiState.geofenceSilenceHoursMessage;
                    details = uiState.geofenceDetails;
                    alertScheduleVisible = uiState.isAlertScheduleCardVisible;
                } else {
                    alertSchedule = null;
                    details = null;
                    alertScheduleVisible = false;
                }
                if (details != null) {
                    timeZone = details.getTimeZone();
                } else {
                    timeZone = null;
                }
            } else {
                timeZone = null;
                alertSchedule = null;
                alertScheduleVisible = false;
            }
        } else {
            timeZone = null;
            alertSchedule = null;
            alertScheduleVisible = false;
            progressVisibility = 0;
            contentVisible = false;
            errorVisible = false;
        }
        // 0x140 is full rebind or a new listener; the events and details cards receive the same
        // fragment.
        if ((dirty & 0x140L) != 0L) {
            operatorCheckText.setItem(listener);
            detailsCard.setFragmentListener(listener);
        }
        // 0x180 is full rebind or a new view model, passed on to the events and details cards.
        if ((0x180L & dirty) != 0L) {
            operatorCheckText.setStatus(viewModel);
            detailsCard.setViewModel(viewModel);
        }
        if ((0x188L & dirty) != 0L) {
            BindingAdapters.setVisible(alertsCard.getRoot(), alertScheduleVisible);
            alertsCard.setViewModel(alertSchedule);
            informationCard.setValue(timeZone);
        }
        // Runs only on a full rebind, since the click listener and the error texts never change
        // afterwards.
        if ((0x100L & dirty) != 0L) {
            locateButton.setOnClickListener(mapClickListener);
            noResults.setTitle(getRoot().getResources().getString(R.string.geofence_details_error_title));
            noResults.setSubtitle(getRoot().getResources().getString(R.string.geofence_details_error_content));
        }
        // The locate button and the geofence container share contentVisible, so both appear only
        // in the SUCCESS state.
        if ((dirty & 0x181L) != 0L) {
            BindingAdapters.setVisible(locateButton, contentVisible);
            refreshProgress.setVisibility(progressVisibility);
            BindingAdapters.setVisible(noResults.getRoot(), errorVisible);
            BindingAdapters.setVisible(geofenceContainer, contentVisible);
        }
        // Called on every pass regardless of the flags, so the included cards flush whatever they
        // marked dirty themselves.
        operatorCheckText.executePendingBindings();
        detailsCard.executePendingBindings();
        informationCard.executePendingBindings();
        alertsCard.executePendingBindings();
        noResults.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (operatorCheckText.hasPendingBindings()) {
            return true;
        }
        if (detailsCard.hasPendingBindings()) {
            return true;
        }
        if (informationCard.hasPendingBindings()) {
            return true;
        }
        if (alertsCard.hasPendingBindings()) {
            return true;
        }
        if (noResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100 instead of OR-ing it, because 0x100 is inside every executeBindings
            // mask and already forces a complete pass.
            dirtyFlags = 256L;
        }
        operatorCheckText.invalidateAll();
        detailsCard.invalidateAll();
        informationCard.invalidateAll();
        alertsCard.invalidateAll();
        noResults.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            TextValueBinding timeZoneBinding = (TextValueBinding) object;
                            return onChangeTimeZoneCard(fieldId);
                        }
                        RecyclerBinding5 alertScheduleBinding = (RecyclerBinding5) object;
                        return onChangeAlertScheduleCard(fieldId);
                    }
                    kotlinx.coroutines.flow.n1_2 combinedStateFlow = (kotlinx.coroutines.flow.n1_2) object;
                    return onChangeCombinedState(fieldId);
                }
                SelectionBinding eventsCardBinding = (SelectionBinding) object;
                return onChangeEventsCard(fieldId);
            }
            ImageBindingBase detailsCardBinding = (ImageBindingBase) object;
            return onChangeDetailsCard(fieldId);
        }
        kotlinx.coroutines.flow.n1_2 stateFlow = (kotlinx.coroutines.flow.n1_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        operatorCheckText.setLifecycleOwner(lifecycleOwner);
        detailsCard.setLifecycleOwner(lifecycleOwner);
        informationCard.setLifecycleOwner(lifecycleOwner);
        alertsCard.setLifecycleOwner(lifecycleOwner);
        noResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setListener(GeofenceDetailsFragment listener) {
        // Bit 0x40 triggers only the 0x140 group, which hands the listener to the events and
        // details cards.
        this.fragmentListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setViewModel(GeofenceDetailsViewModel viewModel) {
        // Bit 0x80 is inside every data mask, so a new view model re-reads both flows and
        // re-registers them.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    public final boolean onChangeEventsCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as the other card hooks: field id 0 sets bit 0x10, and any other id returns
     * false.
     */
    public final boolean onChangeAlertScheduleCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
}
