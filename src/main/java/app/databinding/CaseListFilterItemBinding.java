/*
 * Binds one case-list filter row. A title names the filter field, and a subtitle shows the chosen
 * value, or a placeholder string when there is none. A tap on the row turns into a page change on
 * the case list view model. Setters and l() record pending work as bits in dirtyFlags, and d()
 * takes and clears those bits under the object's lock, then updates only the views whose bits are
 * set. The inherited detailModel supplies the field and value for display, while the state stored
 * by setState is read only when onClick runs.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.ui.cases.CaseFilterListFragment;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;
import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;
import component.BindingComponent;
import app.content.TextSource;
import app.caselist.FilterItem;

public final class CaseListFilterItemBinding extends BaseTwoTextBinding implements ClickHandler {
    /**
     * Starts with every bit set, but the constructor's call to l() replaces it with 0x4 before any
     * binding pass. After that, 0x1 marks a new state, 0x4 a full rebind, and d() ORs in higher
     * bits while it chooses branches.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final j0_2 clickListener;

    public CaseListFilterItemBinding(@NonNull View view, @NonNull BindingComponent component) {
        this(view, component, n_2.n(component, view, 3, null, null));
    }

    /**
     * Index 0 of bindings is the root layout, 1 the title and 2 the subtitle, matching the count
     * of 3 requested in the public constructor.
     */
    private CaseListFilterItemBinding(View view, BindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[1], (TextView) bindings[2]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the view can be mapped
        // back to its binding.
        view.setTag(R.id.dataBinding, this);
        // Forwards clicks on the root layout to handleClick
        this.clickListener = new j0_2(1, 1, this);
        // Setting the full-rebind bit here makes the first pass fill every view and attach the
        // click listener.
        this.l();
    }

    /**
     * Copies and clears dirtyFlags inside the lock, so a setter that runs during this pass leaves
     * its bit for the next pass instead of losing it; everything after works on the local copy.
     */
    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleTextUIResource = null;
        String subtitleTextStyle = null;
        String subtitleTextUIResolved = null;
        FilterItem detailModel = this.detailModel;

        int integer5 = 0;
        TextSource subtitleTextUIResource = null;
        boolean titleTextUIResourceInt2 = false;
        boolean subtitleTextUIResourceFlag = false;
        CaseListSearchFilterField subtitleInt2 = null;
        // Bits 0x2 and 0x4 cover the row model: the field and value are read once here and reused
        // by the later blocks.
        if ((dirtyFlags & 0x6L) != 0L) {
            if (detailModel != null) {
                subtitleInt2 = detailModel.filterType;
                subtitleTextUIResource = detailModel.value;
            }
            // A null field gives resource id 0, which leaves the title without text.
            integer5 = subtitleInt2 != null ? subtitleInt2.getDisplayNameResId() : 0;

// This flag records only whether a value object exists; whether it yields any text is decided
// after it is resolved below.
if(subtitleTextUIResource != null) {
    subtitleTextUIResourceFlag = true;
}
            if ((dirtyFlags & 0x6L) != 0L) {
                if(subtitleTextUIResourceFlag) {

                    // 0x40 sends control into the resolve block below; without a value object that
                    // block is skipped.
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A non-zero id is turned into the field's display string through a context lookup.
            titleTextUIResource = integer5 != 0 ? this.e.getContext().getString(integer5) : null;
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            if (subtitleTextUIResource != null) {
                subtitleTextUIResolved = subtitleTextUIResource.resolve(this.e.getContext());
            }


            // A value counts as shown only when it resolves to non-empty text, so a value
            // resolving to an empty string is treated like no value and the row falls back to the
            // placeholder.
            titleTextUIResourceInt2 = TextUtils.isEmpty(subtitleTextUIResolved) ? false : true;
        }
        if ((dirtyFlags & 0x6L) != 0L) {

// Combines both checks: the flag ends true only when a value object exists and resolved to
// non-empty text, otherwise it is false.
if(subtitleTextUIResourceFlag) {
            titleTextUIResourceInt2 = titleTextUIResourceInt2;
}
else {
            titleTextUIResourceInt2 = subtitleTextUIResourceFlag;
}
            if ((dirtyFlags & 0x6L) != 0L) {
                // These bits record which outcome was chosen; of them only 0x400 is tested later,
                // to resolve the value text for display.
                if(titleTextUIResourceInt2) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // Colour follows the same flag: a shown value uses grey_900, the placeholder grey_500.
            // From here integer5 holds a colour, not the title resource id.
            integer5 = n_2.h(this.subtitleText,
titleTextUIResourceInt2 ? R.color.grey_900
 : R.color.grey_500);
            // The weight is passed as the string "bold" or "normal" to
            // BindingAdapters.setTextStyle below, bold only for a shown value.
            subtitleTextStyle = titleTextUIResourceInt2 ? "bold" : "normal";
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            if (subtitleTextUIResource != null) {
                subtitleTextUIResolved = subtitleTextUIResource.resolve(this.e.getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {

            // Example: a value resolving to "Open" keeps "Open" in bold grey_900. A null value, or
            // one resolving to "", shows the case_list_filter_any string in normal grey_500.
            subtitleTextUIResolved = titleTextUIResourceInt2 ? subtitleTextUIResolved : this.subtitleText.getResources().getString(R.string.case_list_filter_any);

        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // All four updates share the 0x2/0x4 mask, so title, subtitle, style and colour are
            // always set together from one computation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextUIResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextUIResolved);
            BindingAdapters.setTextStyle(this.subtitleText, subtitleTextStyle);
            this.subtitleText.setTextColor(integer5);
        }
        // Only bit 0x4, which l() sets, attaches the listener, so it is installed on the first
        // pass and on full rebinds rather than on each model change.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Reports pending work by testing every bit of dirtyFlags under the lock.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 0x4 rather than ORing them, requesting a full rebind, then calls
     * q().
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.q();
    }

    /**
     * Returns false for every field, so changes reported here never mark this binding dirty.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Stores the state and sets bit 0x1, which no mask in d() tests. A new state therefore changes
     * no view and is used only by onClick.
     */
    @Override
    public final void setState(@Nullable CaseFilterListFragment state) {
        this.stateItem = state;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        c(7);
        super.q();
    }

    /**
     * Does nothing unless both the state and the row model are set. Otherwise it stores the row's
     * field on the view model and picks the options page for that field.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        final CaseFilterListFragment pstate = this.stateItem;
        final FilterItem detail = this.detailModel;
        final boolean detailModelBoolean = pstate != null;
        final boolean detailModelDirtyFlag = detail != null;
        if (detailModelDirtyFlag && detailModelBoolean) {
            // Any non-null presenter is cast to CaseListViewModel; another FilterPresenter type
            // would throw ClassCastException here.
            CaseFilterListFragment presenter = (CaseFilterListFragment) pstate;
            // The field is stored before the page is set, so the view model already holds it when
            // the page changes.
            CaseListSearchFilterField it = detail.filterType;
            ((CaseListViewModel) presenter.getViewModel().getValue()).filterField = it;
            // Each filter field opens its own options page
            switch (it) {
                // Pages run from 1 to 14 in the order of these cases; for example, a tap on a VIN
                // row calls setPage(12).
                case CASE_STATUS:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(1);
                    break;
                case ASSET_CONDITION:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(2);
                    break;
                case FLEET_ID:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(3);
                    break;
                case ASSET_OWNER:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(4);
                    break;
                case ASSIGNED_TO:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(5);
                    break;
                case CASE_NUMBER:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(6);
                    break;
                case CREATED_BY:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(7);
                    break;
                case LOCATION:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(8);
                    break;
                case MODEL:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(9);
                    break;
                case ORIGINATING_DEALER:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(10);
                    break;
                case SERIAL_NUMBER:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(11);
                    break;
                case VIN:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(12);
                    break;
                case CREATED_DATE:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(13);
                    break;
                case UPDATED_DATE:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(14);
                    break;
                // Any field not matched above shares page 1 with CASE_STATUS.
                default:
                    ((CaseListViewModel) presenter.getViewModel().getValue()).setPage(1);
                    break;
            }
        }
    }
}
