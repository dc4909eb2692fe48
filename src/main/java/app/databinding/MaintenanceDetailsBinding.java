/*
 * Shows one maintenance record on a pull-to-refresh screen, driven by three flows on the view
 * model. One flow picks which of the spinner, the content or the included error layout is visible,
 * one supplies the record whose ten texts fill the content, and one drives the refreshing
 * indicator. A change from a flow arrives through o(), which sets bit 1, 2 or 4, while
 * invalidateAll sets bit 16. executeBindings takes and clears the bits and updates only the views
 * whose masks match. A swipe calls onRefreshRequested, and the included error layout follows this
 * binding's lifecycle owner, invalidation and pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceDetailsViewModel;
import com.jaldevik.jcblivelink.viewmodel.interfaces.MaintenanceDetailsState;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;
import app.content.TextSource;
import app.fleet.ui.MaintenanceDetailsItem;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceDetailsViewModel;
public final class MaintenanceDetailsBinding extends EmptyStateBinding {
    /**
     * 44 equals the bindings array length given to mapBindings. Only the root, at index 0, has an
     * include.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(44);
    /**
     * Views with ids but no binding expressions, at slots 15 to 43.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks everything pending until the constructor's invalidateAll leaves exactly bit 16.
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included error layout. Its visibility, subtitle, lifecycle owner and
     * invalidation are driven from this binding.
     */
    public final TwoTextBinding2 mboundView141;
    public final SwipeRefreshLayout mboundView01;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final ProgressBar mboundView13;
    public final ConstraintLayout contentLayout;
    public final TextView scheduleNameView;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;
    public final SwipeRefreshLayout.OnRefreshListener mcallback47;

    static {
        // The something_went_wrong layout is included inside the root at index 0, and its binding
        // is placed at slot 14.
        sIncludes.setIncludes(0, new String[]{"something_went_wrong"}, new int[]{14}, new int[]{R.layout.something_went_wrong});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_card, 15);
        sViewsWithIds.put(R.id.schedule, 16);
        sViewsWithIds.put(R.id.schedule_title, 17);
        sViewsWithIds.put(R.id.schedule_divider, 18);
        sViewsWithIds.put(R.id.schedule_interval, 19);
        sViewsWithIds.put(R.id.schedule_interval_title, 20);
        sViewsWithIds.put(R.id.interval_divider, 21);
        sViewsWithIds.put(R.id.total_hours, 22);
        sViewsWithIds.put(R.id.total_hours_title, 23);
        sViewsWithIds.put(R.id.total_hours_divider, 24);
        sViewsWithIds.put(R.id.date, 25);
        sViewsWithIds.put(R.id.date_title, 26);
        sViewsWithIds.put(R.id.date_divider, 27);
        sViewsWithIds.put(R.id.type, 28);
        sViewsWithIds.put(R.id.type_title, 29);
        sViewsWithIds.put(R.id.middle_card, 30);
        sViewsWithIds.put(R.id.completed_by, 31);
        sViewsWithIds.put(R.id.completed_by_title, 32);
        sViewsWithIds.put(R.id.completed_by_divider, 33);
        sViewsWithIds.put(R.id.serviced_by, 34);
        sViewsWithIds.put(R.id.serviced_by_title, 35);
        sViewsWithIds.put(R.id.serviced_by_divider, 36);
        sViewsWithIds.put(R.id.entered_by, 37);
        sViewsWithIds.put(R.id.entered_by_title, 38);
        sViewsWithIds.put(R.id.bottom_card, 39);
        sViewsWithIds.put(R.id.job_number, 40);
        sViewsWithIds.put(R.id.job_number_title, 41);
        sViewsWithIds.put(R.id.job_number_divider, 42);
        sViewsWithIds.put(R.id.comments_title, 43);
    }

    public MaintenanceDetailsBinding(View view, BindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 44, sIncludes, sViewsWithIds));
    }

    private MaintenanceDetailsBinding(View view, BindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[12], (TextView) bindings[4]);
        ConstraintLayout bottomCard = (ConstraintLayout) bindings[39];
        TextView commentsTitle = (TextView) bindings[43];
        ConstraintLayout completedBy = (ConstraintLayout) bindings[31];
        View completedByDivider = (View) bindings[33];
        TextView completedByTitle = (TextView) bindings[32];
        ConstraintLayout date = (ConstraintLayout) bindings[25];
        View dateDivider = (View) bindings[27];
        TextView dateTitle = (TextView) bindings[26];
        ConstraintLayout enteredBy = (ConstraintLayout) bindings[37];
        TextView enteredByTitle = (TextView) bindings[38];
        View intervalDivider = (View) bindings[21];
        ConstraintLayout jobNumber = (ConstraintLayout) bindings[40];
        View jobNumberDivider = (View) bindings[42];
        TextView jobNumberTitle = (TextView) bindings[41];
        ConstraintLayout middleCard = (ConstraintLayout) bindings[30];
        ConstraintLayout schedule = (ConstraintLayout) bindings[16];
        View scheduleDivider = (View) bindings[18];
        ConstraintLayout scheduleInterval = (ConstraintLayout) bindings[19];
        TextView scheduleIntervalTitle = (TextView) bindings[20];
        TextView scheduleTitle = (TextView) bindings[17];
        ConstraintLayout servicedBy = (ConstraintLayout) bindings[34];
        View servicedByDivider = (View) bindings[36];
        TextView servicedByTitle = (TextView) bindings[35];
        ConstraintLayout topCard = (ConstraintLayout) bindings[15];
        ConstraintLayout totalHours = (ConstraintLayout) bindings[22];
        View totalHoursDivider = (View) bindings[24];
        TextView totalHoursTitle = (TextView) bindings[23];
        ConstraintLayout type = (ConstraintLayout) bindings[28];
        TextView typeTitle = (TextView) bindings[29];
        this.titleText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 14 holds the included layout's binding, as declared in sIncludes.
        this.mboundView141 = (TwoTextBinding2) bindings[14];
        if (this.mboundView141 != null) {
            this.mboundView141.j = this;
        }
        this.mboundView01 = (SwipeRefreshLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.scheduleNameView = (TextView) bindings[3];
        this.scheduleNameView.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once; it is attached to the swipe layout on the first full pass (bit 16) and not
        // re-attached after that.
        this.mcallback47 = this::onRefreshRequested;
        invalidateAll();
    }

    /**
     * Does nothing without a view model. Otherwise it passes TRUE to loadingFlow, calls
     * loadDetails, then passes FALSE, in that order on the calling thread, so FALSE follows as
     * soon as loadDetails returns.
     */
    public final void onRefreshRequested() {
        MaintenanceDetailsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            MaintenanceDetailsViewModel model = (MaintenanceDetailsViewModel) viewModel;
            Boolean refreshing = Boolean.TRUE;
            kotlinx.coroutines.flow.p1_2 refreshingFlow = model.loadingFlow;
            refreshingFlow.l(refreshing);
            model.loadDetails();
            refreshingFlow.l(Boolean.FALSE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits together under the lock means a change racing this
            // pass is kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MaintenanceDetailsViewModel viewModel = this.viewModel;
        boolean showError;
        String jobNumberText;
        String typeText;
        String commentsText;
        String intervalText;
        String totalHoursText;
        String completedByText;
        String enteredByText;
        String dateText;
        boolean refreshing;
        String servicedByText;
        String scheduleText;
        boolean showLoading;
        boolean showContent;
        // 0x1f is 16|8|4|2|1, covering every bit this class uses. With none set, the else branch
        // only gives the locals defaults, and no guarded update below runs.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is 16|8|1. Example: a state change alone gives dirtyFlags 1, which passes here
            // but fails the 0x1a and 0x1c tests. The text and refreshing locals then get
            // placeholders that the later guarded blocks never apply.
            if ((dirtyFlags & 0x19L) != 0L) {
                kotlinx.coroutines.flow.y0_2 stateFlow;
                if (viewModel != null) {
                    stateFlow = ((MaintenanceDetailsViewModel) viewModel).state;
                } else {
                    stateFlow = null;
                }
                // Slot 0 matches localFieldId 0 in o(), which raises bit 1 when this flow changes.
                app.device.BindingUtils.updateRegistration(this, 0, stateFlow);
                MaintenanceDetailsState state;
                // With no view model the state is null, so all three flags are false and the
                // spinner, content and error layout are all hidden.
                if (stateFlow != null) {
                    state = (MaintenanceDetailsState) stateFlow.getValue();
                } else {
                    state = null;
                }
                // Loading, Error and Ready each turn on exactly one view; any other state value
                // hides all three.
                if (state == MaintenanceDetailsState.Loading) {
                    showLoading = true;
                } else {
                    showLoading = false;
                }
                showError = state == MaintenanceDetailsState.Error;
                if (state == MaintenanceDetailsState.Ready) {
                    showContent = true;
                } else {
                    showContent = false;
                }
            } else {
                showContent = false;
                showLoading = false;
                showError = false;
            }
            // 0x1a is 16|8|2. The record is read from the view model's error flow, registered at
            // slot 1, and o() maps slot 1 to bit 2.
            if ((dirtyFlags & 0x1aL) != 0L) {
                kotlinx.coroutines.flow.y0_2 detailsFlow;
                if (viewModel != null) {
                    detailsFlow = ((MaintenanceDetailsViewModel) viewModel).error;
                } else {
                    detailsFlow = null;
                }
                app.device.BindingUtils.updateRegistration(this, 1, detailsFlow);
                MaintenanceDetailsItem details;
                if (detailsFlow != null) {
                    details = (MaintenanceDetailsItem) detailsFlow.getValue();
                } else {
                    details = null;
                }
                TextSource servicedBy;
                TextSource interval;
                TextSource jobNumber;
                TextSource schedule;
                TextSource date;
                TextSource comments;
                TextSource type;
                TextSource enteredBy;
                TextSource completedBy;
                TextSource totalHours;
                // A null record leaves all ten sources null, so every text view below is cleared.
                if (details != null) {
                    schedule = details.scheduleName;
                    jobNumber = details.jobNumber;
                    type = details.type;
                    comments = details.comments;
                    interval = details.scheduleInterval;
                    totalHours = details.totalHours;
                    completedBy = details.completedBy;
                    enteredBy = details.enteredBy;
                    servicedBy = details.servicedBy;
                    date = details.date;
                } else {
                    interval = null;
                    servicedBy = null;
                    jobNumber = null;
                    totalHours = null;
                    completedBy = null;
                    enteredBy = null;
                    type = null;
                    comments = null;
                    date = null;
                    schedule = null;
                }
                // Each non-null TextSource is resolved with the root view's context; a null source
                // gives null text.
                if (schedule != null) {
                    scheduleText = schedule.resolve(getRoot().getContext());
                } else {
                    scheduleText = null;
                }
                jobNumberText = jobNumber != null ? jobNumber.resolve(getRoot().getContext()) : null;
                typeText = type != null ? type.resolve(getRoot().getContext()) : null;
                commentsText = comments != null ? comments.resolve(getRoot().getContext()) : null;
                intervalText = interval != null ? interval.resolve(getRoot().getContext()) : null;
                totalHoursText = totalHours != null ? totalHours.resolve(getRoot().getContext()) : null;
                completedByText = completedBy != null ? completedBy.resolve(getRoot().getContext()) : null;
                enteredByText = enteredBy != null ? enteredBy.resolve(getRoot().getContext()) : null;
                servicedByText = servicedBy != null ? servicedBy.resolve(getRoot().getContext()) : null;
                dateText = date != null ? date.resolve(getRoot().getContext()) : null;
            } else {
                intervalText = null;
                servicedByText = null;
                jobNumberText = null;
                totalHoursText = null;
                completedByText = null;
                enteredByText = null;
                typeText = null;
                commentsText = null;
                dateText = null;
                scheduleText = null;
            }
            // 0x1c is 16|8|4. Slot 2 matches localFieldId 2 in o(), which raises bit 4.
            if ((dirtyFlags & 0x1cL) != 0L) {
                kotlinx.coroutines.flow.y0_2 refreshingFlow;
                if (viewModel != null) {
                    refreshingFlow = ((MaintenanceDetailsViewModel) viewModel).loading;
                } else {
                    refreshingFlow = null;
                }
                app.device.BindingUtils.updateRegistration(this, 2, refreshingFlow);
                // safeUnbox turns a missing flow or a null value into false, so the indicator
                // stops rather than failing.
                refreshing = ViewDataBinding.safeUnbox(refreshingFlow != null ? (Boolean) refreshingFlow.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            showLoading = false;
            intervalText = null;
            scheduleText = null;
            jobNumberText = null;
            totalHoursText = null;
            completedByText = null;
            enteredByText = null;
            typeText = null;
            commentsText = null;
            dateText = null;
            showContent = false;
            showError = false;
            servicedByText = null;
            refreshing = false;
        }
        // This is the same mask that computed the texts, so the placeholder nulls from the other
        // branches never reach the views. Note that titleText shows the comments and messageText
        // shows the interval.
        if ((dirtyFlags & 0x1aL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, commentsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, enteredByText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, jobNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleNameView, scheduleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, totalHoursText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, typeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, completedByText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, servicedByText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, intervalText);
        }
        // The error layout, spinner and content are all set from the one state value, so they
        // always switch together.
        if ((0x19L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.mboundView141.getRoot(), showError);
            BindingAdapters.setVisible(this.mboundView13, showLoading);
            BindingAdapters.setVisible(this.contentLayout, showContent);
        }
        // Only on a full invalidation: the subtitle string and the refresh listener depend on no
        // flow.
        if ((0x10L & dirtyFlags) != 0L) {
            this.mboundView141.setSubtitle(getRoot().getResources().getString(R.string.error_upcoming_maintenance_unavailable));
            this.mboundView01.setOnRefreshListener(this.mcallback47);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.mboundView01.setRefreshing(refreshing);
        }
        // Runs on every pass, whatever the bits, after this layout's own updates.
        this.mboundView141.f();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if either this binding or the included error binding still has work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView141.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask, so replacing the bits loses nothing. The include is invalidated
            // too, so it redraws as well.
            mDirtyFlags = 16L;
        }
        this.mboundView141.invalidateAll();
        requestRebind();
    }

    // Local field 0 is the state flow, 1 the details flow, 2 the refreshing flow.
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 sets bit 1 here, while ids 1 and 2 hand off to the helpers below. Any
        // other id, or a nonzero fieldId, marks nothing and returns false. Example: the loading
        // flow emits, o(2, 0, flow) raises bit 4, and the next pass updates only the refreshing
        // indicator.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) object;
                return onChangeViewModelLoading(fieldId);
            }
            kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) object;
            return onChangeViewModelState(fieldId);
        }
        kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void t(androidx.lifecycle.o0_2 lifecycleOwner) {
        // The included binding gets the same argument right after the superclass call, so both
        // layouts follow one owner.
        super.t(lifecycleOwner);
        this.mboundView141.t(lifecycleOwner);
    }

    /**
     * Bit 2 selects the record texts in executeBindings (mask 0x1a).
     */
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 selects the refreshing indicator in executeBindings (mask 0x1c).
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
