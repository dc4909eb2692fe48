/*
 * Binds the case-details screen: a loading bar, a scroll container and six included sections that
 * share one CaseDetailsViewModel and one CaseFragmentEntryPoint. Setters and observer callbacks OR
 * bits into mDirtyFlags. d() snapshots and clears the flags and switches between the loading bar
 * and the scroll container from the view model's loading LiveData. It then hands the model and the
 * entry point to the includes and calls f() on each include. j(), l() and t() also reach every
 * include, so pending work, full rebinds and the t() argument propagate down.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
import component.BindingComponent;
import app.ui.cases.CaseFragmentEntryPoint;
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
public final class CaseDetailsBinding2 extends ContentSectionBinding {

    /**
     * The thirteen view slots hold the six includes under slot 2, whose ConstraintLayout is tagged
     * in the constructor.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(2, new String[] {
            "case_details_asset_details", "case_details_files", "case_details_case_status", "case_details_case_details", "case_details_details", "case_details_additional_info"
        }, new int[] {
            4, 5, 6, 7, 8, 9
        }, new int[] {
            R.layout.case_details_asset_details, R.layout.case_details_files, R.layout.case_details_case_status, R.layout.case_details_case_details, R.layout.case_details_details, R.layout.case_details_additional_info
        });
        sViewsWithIds = new SparseIntArray();
        // The three ComposeViews are found by id at slots 10 to 12 and passed to the superclass
        // without any binding of their own.
        sViewsWithIds.put(R.id.case_details_transfer_details_compose_view, 10);
        sViewsWithIds.put(R.id.case_details_escalation_details_compose_view, 11);
        sViewsWithIds.put(R.id.case_details_external_references_compose_view, 12);
    }

    public CaseDetailsBinding2(View view, BindingComponent bindingcomponent) {
        this(view, bindingcomponent, n_2.n(bindingcomponent, view, 13, CaseDetailsBinding2.sIncludes, CaseDetailsBinding2.sViewsWithIds));
    }

    private CaseDetailsBinding2(View view, BindingComponent bindingcomponent, Object[] aobj) {
        // Include slots follow the sIncludes order: 4 asset details, 5 files, 6 case status, 7
        // case details, 8 details and 9 additional info. Slot 3 is the loading bar and slot 1 the
        // scroll container.
        super(bindingcomponent, view, (TextItemBinding) aobj[9], (AssetCardBinding6) aobj[4], (CaseAssetBinding) aobj[7], (ComposeView) aobj[11], (ComposeView) aobj[12], (ProgressBar) aobj[3], (NestedScrollView) aobj[1], (ComposeView) aobj[10], (ComposeBinding) aobj[6], (BaseTitleTextBinding) aobj[8], (CaseImageGalleryBinding) aobj[5]);
        // Each include that is present gets this binding stored in its j field.
        if (headerView != null)
            headerView.j = this;
        if (listPanel != null)
            listPanel.j = this;
        if (sideBar != null)
            sideBar.j = this;
        loadingBar.setTag(null);
        scrollContainer.setTag(null);
        if (emptyState != null)
            emptyState.j = this;
        if (errorState != null)
            errorState.j = this;
        if (actionState != null)
            actionState.j = this;
        ((ConstraintLayout) aobj[0]).setTag(null);
        ((ConstraintLayout) aobj[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    /**
     * Only field id 0 counts; it sets bit 0x10.
     */
    public final boolean onChangeTransferDetails(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeCaseStatus(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeCaseDetails(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * This is the callback for observer id 1, the LiveData d() hands to u. Bit 2 lies inside
     * 0x302, so a change recomputes the loading bar and scroll container visibility.
     */
    public final boolean onChangeViewModelTitle(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void d() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CaseFragmentEntryPoint v1 = uiState;
        CaseDetailsViewModel caseDetailsContract = summary;

        // 770 is 0x302: bit 2 (loading LiveData changed), 0x100 (summary set) or 0x200 (full
        // rebind) all require the loading flag to be read again.
        long l1 = 770L & l;
        int uiStateInt = 0;
        int scrollVisibility;

        if (l1 != 0L) {
            androidx.lifecycle.LiveData<Boolean> mViewModelShowContent;

            if (caseDetailsContract != null) {
                mViewModelShowContent = ((CaseDetailsViewModel) caseDetailsContract).getLoadingState();
            } else {
                mViewModelShowContent = null;
            }

            // The LiveData, possibly null, goes to u under id 1, which o() maps to
            // onChangeViewModelTitle.
            u(1, mViewModelShowContent);

            // A missing view model or LiveData passes null through n_2.s to produce flag.
            boolean flag = androidx.databinding.n_2.s(mViewModelShowContent != null ? mViewModelShowContent.getValue() : null);

            if (l1 != 0L) {
                if (flag) {
                    l = l | 0x800L | 8192L;
                } else {
                    l = l | 0x400L | 4096L;
                }
            }

            // The progress bar and the scroll container are shown alternately
            if (flag) {
                // Loading true gives the loading bar 0 (VISIBLE) and the scroll container 8
                // (GONE); false swaps them. For example, getLoadingState() holding TRUE shows only
                // the bar.
                uiStateInt = 0;
                scrollVisibility = 8;
            } else {
                uiStateInt = 8;
                scrollVisibility = 0;
            }
        } else {
            // Here scrollVisibility is 0, but neither visibility is applied, because the same
            // 0x302 bits guard setVisibility below.
            scrollVisibility = 0;
        }

        // 0x300 means a new summary or a full rebind; the view model goes to five includes, and
        // emptyState gets none.
        if ((l & 0x300L) != 0L) {
            headerView.setViewModel(caseDetailsContract);
            listPanel.setAlertItem(caseDetailsContract);
            sideBar.setViewModel(caseDetailsContract);
            errorState.setItem(caseDetailsContract);
            actionState.setSelectedCase(caseDetailsContract);
        }

        // 0x280 means a new uiState or a full rebind; only listPanel and actionState receive the
        // entry point.
        if ((l & 0x280L) != 0L) {
            listPanel.setAssetItem(v1);
            actionState.setImages(v1);
        }

        if ((l & 0x302L) != 0L) {
            loadingBar.setVisibility(uiStateInt);
            scrollContainer.setVisibility(scrollVisibility);
        }

        // Every include gets f() on each pass, whether or not this binding had dirty bits.
        listPanel.f();
        actionState.f();
        emptyState.f();
        sideBar.f();
        errorState.f();
        headerView.f();
    }

    /**
     * Returns true if this binding or any of its six includes has pending work, checked in the
     * order listed and stopping at the first hit.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (listPanel.j())
            return true;
        if (actionState.j())
            return true;
        if (emptyState.j())
            return true;
        if (sideBar.j())
            return true;
        if (errorState.j())
            return true;
        if (headerView.j())
            return true;
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // 512 replaces any earlier bits and lies inside all three masks d() tests, so the next
            // pass reapplies everything; each include then gets l() as well.
            mDirtyFlags = 512L;
        }

        listPanel.l();
        actionState.l();
        emptyState.l();
        sideBar.l();
        errorState.l();
        headerView.l();

        q();
    }

    /**
     * Maps observer ids 0 to 6 to dirty bits 1, 2, 4, 8, 0x10, 0x20 and 0x40, each only for field
     * id 0; unknown ids return false. Of these bits, only bit 2 (id 1) falls in a mask that d()
     * tests.
     */
    @Override
    public final boolean o(int i, int j, Object obj) {
        boolean flag = false;
        switch (i) {
            default:
                return false;

            case 0:
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 1L;
                        flag = true;
                    }
                }
                return flag;

            case 1:
                return onChangeViewModelTitle(j);

            case 2:
                return onChangeCaseDetails(j);

            case 3:
                return onChangeFiles(j);

            case 4:
                return onChangeTransferDetails(j);

            case 5:
                return onChangeEscalation(j);

            case 6:
                return onChangeCaseStatus(j);
        }
    }

    @Override
    public final void t(androidx.lifecycle.o0_2 lifecycleowner) {
        // The argument goes to super.t first and then to each of the six includes.
        super.t(lifecycleowner);
        listPanel.t(lifecycleowner);
        actionState.t(lifecycleowner);
        emptyState.t(lifecycleowner);
        sideBar.t(lifecycleowner);
        errorState.t(lifecycleowner);
        headerView.t(lifecycleowner);
    }

    @Override
    public final void setUiState(CaseFragmentEntryPoint v1) {
        uiState = v1;

        synchronized (this) {
            // Bit 0x80 lies in the 0x280 mask, which is the only place d() hands the entry point
            // on.
            mDirtyFlags = mDirtyFlags | 0x80L;
        }

        c(15);
        q();
    }

    @Override
    public final void setSummary(CaseDetailsViewModel caseDetailsContract) {
        summary = caseDetailsContract;

        synchronized (this) {
            // Bit 0x100 lies in both 0x300 and 0x302, so a new summary reapplies the includes'
            // view model and the loading visibility.
            mDirtyFlags = mDirtyFlags | 0x100L;
        }

        c(35);
        q();
    }

    public final boolean onChangeEscalation(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeFiles(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8L;
            }
            return true;
        } else {
            return false;
        }
    }
}
