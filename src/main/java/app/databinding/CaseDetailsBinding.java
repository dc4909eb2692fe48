/*
 * Binds a case details screen to a case view model (`summary`) and a UI-state object (`uiState`).
 * Setters and `o()` record changed inputs as bits in `dirtyFlags` under the object lock. `d()`
 * takes and clears those bits in one locked step and tests masks: 770 guards the loading
 * visibility, 768 hands the view model to the included bindings, and 640 hands them the UI state.
 * `l()` sets bit 512, which every mask contains, so the pass after it refreshes everything. The
 * constructor fills the view fields from a 13-slot bindings array, links the included bindings to
 * this one and calls `l()` last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;

import component.BindingComponent;
import app.ui.cases.CaseFragmentEntryPoint;

public final class CaseDetailsBinding extends ContentSectionBinding {

    /**
     * Lists the six layouts included under slot 2, at slots 4 to 9, and is built once in the
     * static block.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps the three compose view ids to slots 10, 11 and 12 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the bits for inputs changed since the last `d()` pass; -1 sets every bit, but the
     * constructor's call to `l()` replaces it with 512 before any pass.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void d() {
        long j;
        int i;
        int i2;
        // Reading and clearing the flags in one locked step keeps any bit that another thread sets
        // during this pass for the next pass, instead of wiping it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CaseFragmentEntryPoint caseFragmentEntryPoint = this.uiState;
        CaseDetailsViewModel caseDetailsContract = this.summary;
        // 770 is 512 + 256 + 2: a full refresh, a new summary, or a change reported for the
        // loading LiveData.
        long j2 = j & 770L;
        if (j2 != 0L) {
            androidx.lifecycle.LiveData<Boolean> liveData = caseDetailsContract != null
                    ? ((CaseDetailsViewModel) caseDetailsContract).getLoadingState() : null;
            // Id 1 is the id `o()` handles by setting bit 2, and bit 2 lies inside mask 770, so a
            // change reported under that id reruns this block.
            u(1, liveData);
            // With no view model both the LiveData and the value passed here are null.
            boolean z2 = androidx.databinding.n_2.s(liveData != null ? liveData.getValue() : null);
            if (j2 != 0L) {
                j |= z2 ? 2048L : 1024L;
                j |= z2 ? 8192L : 4096L;
            }
            // The progress bar and the scrolling content are shown alternately
            int i3 = z2 ? 0 : 8;
            int i4 = z2 ? 8 : 0;
            // For z2 true the progress bar gets 0 (`View.VISIBLE`) and the scroll container gets 8
            // (`View.GONE`); for false the two values swap.
            i = i3;
            i2 = i4;
        } else {
            // Without a 770 bit these zeros are never applied, because the same mask guards the
            // `setVisibility` calls below.
            i = 0;
            i2 = 0;
        }
        // 768 is 512 + 256, so the view model reaches the included bindings only after a full
        // refresh or a new summary; a loading change alone skips this block.
        if ((j & 768L) != 0L) {
            this.headerView.setViewModel(caseDetailsContract);
            this.listPanel.setAlertItem(caseDetailsContract);
            this.sideBar.setViewModel(caseDetailsContract);
            this.emptyState.getClass();
            this.errorState.setItem(caseDetailsContract);
            this.actionState.setSelectedCase(caseDetailsContract);
        }
        // 640 is 512 + 128, so the UI-state object reaches `listPanel` and `actionState` only
        // after a full refresh or `setUiState`.
        if ((j & 640L) != 0L) {
            this.listPanel.setAssetItem(caseFragmentEntryPoint);
            this.actionState.setImages(caseFragmentEntryPoint);
        }
        if ((j & 770L) != 0L) {
            this.loadingBar.setVisibility(i);
            this.scrollContainer.setVisibility(i2);
        }
        // Each included binding's `f()` is called on every pass, whatever bits were set.
        this.listPanel.f();
        this.sideBar.f();
        this.errorState.f();
        this.headerView.f();
        this.actionState.f();
        this.emptyState.f();
    }


    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.listPanel.j() || this.sideBar.j() || this.errorState.j() || this.headerView.j() || this.actionState.j() || this.emptyState.j();
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        this.listPanel.l();
        this.sideBar.l();
        this.errorState.l();
        this.headerView.l();
        this.actionState.l();
        this.emptyState.l();
        q();
    }


    @Override
    public final boolean o(int i, int i2, Object obj) {
        boolean z = false;
        switch (i) {
            case 0: {
                AssetCardBinding6 assetDetailsBinding = (AssetCardBinding6) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        z = true;
                    }
                }
                return z;
            }
            case 1: {
                androidx.lifecycle.LiveData<?> liveData = (androidx.lifecycle.LiveData<?>) obj;
                return onChangeReadyState(i2);
            }
            case 2: {
                CaseDetailsFilesBinding filesBinding = (CaseDetailsFilesBinding) obj;
                return onChangeFiles(i2);
            }
            case 3: {
                CaseAssetBinding caseDetailsBinding = (CaseAssetBinding) obj;
                return onChangeCaseDetails(i2);
            }
            case 4: {
                ComposeBinding caseStatusBinding = (ComposeBinding) obj;
                return onChangeCaseStatus(i2);
            }
            case 5: {
                TextItemBinding additionalInfoBinding = (TextItemBinding) obj;
                return onChangeAdditionalInfo(i2);
            }
            case 6: {
                BaseTitleTextBinding detailsBinding = (BaseTitleTextBinding) obj;
                return onChangeDetails(i2);
            }
            default:
                return false;
        }
    }

    @Override
    public final void t(androidx.lifecycle.o0_2 lifecycleOwner) {
        super.t(lifecycleOwner);
        this.listPanel.t(lifecycleOwner);
        this.sideBar.t(lifecycleOwner);
        this.errorState.t(lifecycleOwner);
        this.headerView.t(lifecycleOwner);
        this.actionState.t(lifecycleOwner);
        this.emptyState.t(lifecycleOwner);
    }

    /**
     * Like the other `onChange` methods below, this sets its one bit under the lock only for
     * change id 0 and reports whether it did.
     */
    public final boolean onChangeCaseStatus(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDetails(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFiles(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeReadyState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAdditionalInfo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCaseDetails(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSummary(CaseDetailsViewModel caseDetailsContract) {
        this.summary = caseDetailsContract;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        c(35);
        q();
    }

    @Override
    public final void setUiState(CaseFragmentEntryPoint caseFragmentEntryPoint) {
        this.uiState = caseFragmentEntryPoint;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        c(15);
        q();
    }

    /**
     * The 13 passed here matches the size of the included-layouts table, and the private
     * constructor reads slots 0 to 12.
     */
    public CaseDetailsBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 13, includes, sViewsWithIds));
    }

    /**
     * Slots 4 to 9 hold the included bindings named in the static block and slots 10 to 12 the
     * compose views from `sViewsWithIds`. Slot 1 is a `NestedScrollView` and slot 3 a
     * `ProgressBar`. Slots 0 and 2 are constraint layouts that are only tagged here.
     */
    private CaseDetailsBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextItemBinding) bindings[7],
                (AssetCardBinding6) bindings[4], (CaseAssetBinding) bindings[5],
                (ComposeView) bindings[11], (ComposeView) bindings[12], (ProgressBar) bindings[3],
                (NestedScrollView) bindings[1], (ComposeView) bindings[10], (ComposeBinding) bindings[9],
                (BaseTitleTextBinding) bindings[6], (CaseImageGalleryBinding) bindings[8]);
        // Each included binding that exists gets this binding stored in its j field; a null one is
        // skipped.
        androidx.databinding.n_2 additionalInfoBinding = this.headerView;
        if (additionalInfoBinding != null) {
            additionalInfoBinding.j = this;
        }
        androidx.databinding.n_2 assetDetailsBinding = this.listPanel;
        if (assetDetailsBinding != null) {
            assetDetailsBinding.j = this;
        }
        androidx.databinding.n_2 caseDetailsBinding = this.sideBar;
        if (caseDetailsBinding != null) {
            caseDetailsBinding.j = this;
        }
        this.loadingBar.setTag(null);
        this.scrollContainer.setTag(null);
        androidx.databinding.n_2 caseStatusBinding = this.emptyState;
        if (caseStatusBinding != null) {
            caseStatusBinding.j = this;
        }
        androidx.databinding.n_2 detailsBinding = this.errorState;
        if (detailsBinding != null) {
            detailsBinding.j = this;
        }
        androidx.databinding.n_2 filesBinding = this.actionState;
        if (filesBinding != null) {
            filesBinding.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Stores this binding on the root view under `R.id.dataBinding`; `l()` comes last so that
        // every field it and the included bindings rely on is already assigned.
        view.setTag(R.id.dataBinding, this);
        l();
    }

    static {
        // All six included layouts sit under slot 2, and the three arrays pair each layout name
        // with its slot, 4 to 9, and its layout resource in the same order.
        IncludedLayouts layoutIncludes = new IncludedLayouts(13);
        includes = layoutIncludes;
        layoutIncludes.setIncludes(2, new String[]{"case_details_asset_details", "case_details_case_details", "case_details_details", "case_details_additional_info", "case_details_files", "case_details_case_status"}, new int[]{4, 5, 6, 7, 8, 9}, new int[]{R.layout.case_details_asset_details, R.layout.case_details_case_details, R.layout.case_details_details, R.layout.case_details_additional_info, R.layout.case_details_files, R.layout.case_details_case_status});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.case_details_transfer_details_compose_view, 10);
        sViewsWithIds.put(R.id.case_details_escalation_details_compose_view, 11);
        sViewsWithIds.put(R.id.case_details_external_references_compose_view, 12);
    }
}
