/*
 * Binds the escalate-case screen's views to an EscalateCaseViewModel and an EscalateCaseFragment
 * through a 64-bit dirty mask. The setters and the onChange handlers reached through o() only set
 * bits in mDirtyFlags. d() then snapshots and clears the mask, reads only the LiveData sources
 * whose bit (or the view-model bit 0x4000 or full-refresh bit 0x8000) is set, and pushes the
 * derived visibilities, texts, click handlers and form-field states to the views. The binding is
 * also the address input's TextWatcher, writing back into the view model whether the typed address
 * differs from the fetched one. After construction, every read and write of mDirtyFlags happens
 * under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import adapters.FormInputBindings;
import android.text.Editable;
import android.text.TextWatcher;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.ui.view.NestedMapView;
import com.jaldevik.jcblivelink.ui.view.TextFormInput;
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;
import component.BindingComponent;
import app.media.state.CaseActionState;
import app.cases.form.CaseEscalationFormFields;
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;
import com.jaldevik.jcblivelink.ui.uptime.EscalateCaseFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.di.base.Logger2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;
/**
 * Fills RequestFormBinding's view fields from the mapped slots and implements TextWatcher itself,
 * so the address listener is this same object.
 */
public final class EscalateCaseBinding extends RequestFormBinding implements TextWatcher {

    /**
     * Maps the ids of views that carry no binding expressions to slots 17 to 24 of the 25-slot
     * array built by mapBindings; the constructor reads those slots only into locals.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The four click handlers are created lazily in d() and cached in these fields, so later
     * passes reuse the same objects and only update their fragment; each is constructed with a
     * different int (3, 0, 1, 2).
     */
    public EscalateCaseClickHandler assetActionClickHandler;

    public EscalateCaseClickHandler confirmationPopupClickHandler;

    public EscalateCaseClickHandler submitClickHandler;

    public EscalateCaseClickHandler assetButtonClickHandler;

    /**
     * Pending-update bits: 0x1 to 0x1000 follow the thirteen LiveData sources in the order of
     * o()'s cases (bit = 1 shifted by the case number), 0x2000 is the fragment, 0x4000 the view
     * model and 0x8000 a full refresh. Starting at -1 sets every bit, though the constructor's l()
     * call narrows it to 0x8000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Holds this binding as a TextWatcher, so d() can add it to the address input's text view
     * during a full refresh.
     */
    public final TextWatcher mCallback;

    static {
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.escalate_case_info_icon, 17);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.escalate_case_description, 18);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.escalate_case_asset_location, 19);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.escalate_case_site_contact, 20);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.escalate_case_gutter_start, 21);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.escalate_case_gutter_end, 22);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.escalate_case_confirmation_popup_icon, 23);
        sViewsWithIds.put(com.jaldevik.jcblivelink.R.id.escalate_case_confirmation_popup_description, 24);
    }

    /**
     * Builds the 25-slot view array for the whole tree, then delegates to the private constructor.
     */
    public EscalateCaseBinding(View root, BindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 25, null, sViewsWithIds));
    }

    private EscalateCaseBinding(View root, BindingComponent component, Object[] bindings) {
        // Slots 0 to 16 are cast to the view types the superclass expects; the argument order must
        // match RequestFormBinding's constructor, and a slot holding another view type fails here
        // with a ClassCastException.
        super(component, root, (Button) bindings[10], (TextFormInput) bindings[7], (TextFormInput) bindings[8],
                (TextFormInput) bindings[9], (TextFormInput) bindings[5], (ConstraintLayout) bindings[14],
                (TextView) bindings[15], (Button) bindings[16], (Flow) bindings[2], (ConstraintLayout) bindings[11],
                (TextView) bindings[13], (ProgressBar) bindings[12], (NestedMapView) bindings[3],
                (Button) bindings[6], (ScrollView) bindings[1], (AppCompatButton) bindings[4]);
        TextView assetLocation = (TextView) bindings[19];
        TextView popupDescription = (TextView) bindings[24];
        AppCompatImageView popupIcon = (AppCompatImageView) bindings[23];
        TextView description = (TextView) bindings[18];
        Guideline gutterEnd = (Guideline) bindings[22];
        Guideline gutterStart = (Guideline) bindings[21];
        ImageView infoIcon = (ImageView) bindings[17];
        TextView siteContact = (TextView) bindings[20];
        // Clears the tags on the bound views now that mapBindings has located them.
        submitButton.setTag(null);
        additionalInfoInput.setTag(null);
        contactNameInput.setTag(null);
        contactNumberInput.setTag(null);
        addressInput.setTag(null);
        confirmationPopupLayout.setTag(null);
        caseNumberText.setTag(null);
        confirmationPopupButton.setTag(null);
        contentFlow.setTag(null);
        loadingLayout.setTag(null);
        loadingText.setTag(null);
        loadingProgress.setTag(null);
        assetMapView.setTag(null);
        assetButton.setTag(null);
        scrollView.setTag(null);
        assetActionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding, so it can be looked up from the
        // view later.
        root.setTag(com.jaldevik.jcblivelink.R.id.dataBinding, this);
        // The address text-change listener attached in d().
        mCallback = this;
        // mCallback has to be assigned before this call, because the full refresh requested here
        // is what reads it in d().
        l();
    }

    /**
     * Each onChange handler marks its bit only when fieldId is 0 and reports whether it did. Here
     * 0x1000 is picked up by d()'s 0xd000 test, which re-reads getSubtitleState for contentFlow's
     * visibility.
     */
    public final boolean onChangeIsContentVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x200 makes d() re-read getAddressChangedState and show or hide assetButton.
     */
    public final boolean onChangeIsAssetButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x800 makes d() re-read isSubmitVisible for submitButton's visibility.
     */
    public final boolean onChangeIsSubmitButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x100 makes d() re-read getTitleState for confirmationPopupLayout's visibility.
     */
    public final boolean onChangeIsConfirmationPopupVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x8 makes d() re-read getStateViewing for scrollView's visibility.
     */
    public final boolean onChangeIsFormVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 makes d() re-read getPinVisible, whose Integer becomes loadingText's string resource.
     */
    public final boolean onChangeLoadingMessageRes(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 makes d() re-read getMapPin, which sets assetMapView's visibility and, together with
     * 0x2, assetActionButton's.
     */
    public final boolean onChangeSelectedAsset(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 makes d() re-read getResetMapButtonVisible, which is combined with the selected asset to
     * decide assetActionButton's visibility.
     */
    public final boolean onChangeShowAssetAction(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x80 makes d() re-read getSubmitButtonText as the submit button's string resource.
     */
    public final boolean onChangeSubmitButtonTextRes(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags under the lock, so bits marked while it runs wait for the
     * next pass. It computes each value only when its mask matches and writes each view under the
     * same mask it was computed with. A value whose block was skipped keeps its default (0, false
     * or null) but is then not written.
     */
    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EscalateCaseFragment fragment = this.fragment;
        EscalateCaseViewModel viewModel = this.viewModel;
        Boolean noValue = null;
        EscalateCaseClickHandler assetActionListener;
        EscalateCaseClickHandler confirmationPopupListener;
        EscalateCaseClickHandler submitListener;
        EscalateCaseClickHandler assetButtonListener;
        LifecycleOwner fragmentManager;
        // 0xe000 is the fragment, view-model and full-refresh bits. The click listeners need a
        // fragment, while the lifecycle owner below is also needed by bindFormField when only the
        // view model changed.
        if ((dirtyFlags & 0xe000L) != 0L) {
            // With no fragment every listener stays null, so the setOnClickListener calls further
            // down clear the buttons' listeners.
            if ((dirtyFlags & 0xa000L) != 0L && fragment != null) {
                assetActionListener = assetActionClickHandler;
                if (assetActionListener == null) {
                    assetActionListener = new EscalateCaseClickHandler(3);
                    assetActionClickHandler = assetActionListener;
                }
                assetActionListener.fragment = fragment;
                confirmationPopupListener = confirmationPopupClickHandler;
                if (confirmationPopupListener == null) {
                    confirmationPopupListener = new EscalateCaseClickHandler(0);
                    confirmationPopupClickHandler = confirmationPopupListener;
                }
                confirmationPopupListener.fragment = fragment;
                submitListener = submitClickHandler;
                if (submitListener == null) {
                    submitListener = new EscalateCaseClickHandler(1);
                    submitClickHandler = submitListener;
                }
                submitListener.fragment = fragment;
                assetButtonListener = assetButtonClickHandler;
                if (assetButtonListener == null) {
                    assetButtonListener = new EscalateCaseClickHandler(2);
                    assetButtonClickHandler = assetButtonListener;
                }
                assetButtonListener.fragment = fragment;
            } else {
                assetActionListener = null;
                confirmationPopupListener = null;
                submitListener = null;
                assetButtonListener = null;
            }
            if (fragment != null) {
                // The fragment's view lifecycle owner is handed to bindFormField for each input;
                // it stays null without a fragment.
                fragmentManager = fragment.getViewLifecycleOwner();
            } else {
                fragmentManager = null;
            }
        } else {
            fragmentManager = null;
            assetActionListener = null;
            confirmationPopupListener = null;
            submitListener = null;
            assetButtonListener = null;
        }
        int hasAsset;
        Asset asset;
        CaseActionState additionalInfoState;
        int loadingMessageRes;
        CaseActionState addressState;
        int formVisibility;
        int additionalInfoVisibility;
        int mapVisibility;
        int submitButtonTextRes;
        int assetButtonVisibility;
        String caseNumberLabel;
        int submitButtonVisibility;
        CaseActionState contactNumberState;
        boolean inputsEnabled;
        int contentVisibility;
        boolean showAssetAction;
        int confirmationPopupVisibility;
        LiveData selectedAssetData;
        CaseActionState contactNameState;
        int assetActionVisibility;
        int loadingVisibility;
        // Any of the low 16 bits means at least one value must be recomputed; otherwise every
        // local takes the defaults in the else branch.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // 0xc001 is the loading source's bit plus the view-model and full-refresh bits; each
            // block below follows this pattern with its own bit.
            long loadingFlags = dirtyFlags & 0xc001L;
            if (loadingFlags != 0L) {
                LiveData isLoadingData;
                if (viewModel != null) {
                    isLoadingData = ((EscalateCaseViewModel) viewModel).getStateLoading();
                } else {
                    isLoadingData = null;
                }
                // The first argument to u is the number o() switches on for the same source (case
                // 0 sets 0x1); this numbering, 0 to 12, is the same across all thirteen sources.
                u(0, isLoadingData);
                // safeUnbox turns a missing LiveData or a null value into false, so the loading
                // views stay hidden until a true value arrives.
                boolean isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 8388608L : 4194304L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE; loadingLayout and loadingProgress both
                // receive this same value.
                if (!isLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            // All four field states are filled only when a fragment, view-model or full-refresh
            // bit is set and the view model returns form fields; break skips the nulling, and
            // every other path ends with all four null.
            formFields: {
                if ((dirtyFlags & 0xe000L) != 0L) {
                    CaseEscalationFormFields caseFormFields;
                    if (viewModel != null) {
                        caseFormFields = ((EscalateCaseViewModel) viewModel).getFormFields();
                    } else {
                        caseFormFields = null;
                    }
                    if (caseFormFields != null) {
                        contactNumberState = caseFormFields.contactNumberField;
                        additionalInfoState = caseFormFields.additionalInfoField;
                        contactNameState = caseFormFields.contactNameField;
                        addressState = caseFormFields.addressField;
                        break formFields;
                    }
                }
                addressState = null;
                contactNumberState = null;
                contactNameState = null;
                additionalInfoState = null;
            }
            long assetActionFlags = dirtyFlags & 0xc012L;
            if (assetActionFlags != 0L) {
                LiveData showAssetActionData;
                if (viewModel != null) {
                    showAssetActionData = ((EscalateCaseViewModel) viewModel).getResetMapButtonVisible();
                } else {
                    showAssetActionData = null;
                }
                u(1, showAssetActionData);
                // The result is also recorded in the local mask as 0x80000 when true and 0x40000
                // when false; 0x80000 is what triggers the second read of the selected asset after
                // the main branch.
                showAssetAction = ViewDataBinding.safeUnbox(showAssetActionData != null ? (Boolean) showAssetActionData.getValue() : null);
                if (assetActionFlags != 0L) {
                    if (showAssetAction) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                showAssetAction = false;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                LiveData loadingMessageData;
                if (viewModel != null) {
                    loadingMessageData = ((EscalateCaseViewModel) viewModel).getPinVisible();
                } else {
                    loadingMessageData = null;
                }
                u(2, loadingMessageData);
                // getPinVisible's Integer is used as a string resource id; a null value becomes 0.
                loadingMessageRes = ViewDataBinding.safeUnbox(loadingMessageData != null ? (Integer) loadingMessageData.getValue() : null);
            } else {
                loadingMessageRes = 0;
            }
            long formFlags = dirtyFlags & 0xc008L;
            if (formFlags != 0L) {
                LiveData isFormVisibleData;
                if (viewModel != null) {
                    isFormVisibleData = ((EscalateCaseViewModel) viewModel).getStateViewing();
                } else {
                    isFormVisibleData = null;
                }
                u(3, isFormVisibleData);
                // A false or missing getStateViewing hides the scrollable form with 8.
                boolean isFormVisible = ViewDataBinding.safeUnbox(isFormVisibleData != null ? (Boolean) isFormVisibleData.getValue() : null);
                if (formFlags != 0L) {
                    dirtyFlags |= isFormVisible ? 34359738368L : 17179869184L;
                }
                if (!isFormVisible) {
                    formVisibility = 8;
                } else {
                    formVisibility = 0;
                }
            } else {
                formVisibility = 0;
            }
            long assetFlags = dirtyFlags & 0xc010L;
            if (assetFlags != 0L) {
                if (viewModel != null) {
                    selectedAssetData = ((EscalateCaseViewModel) viewModel).getMapPin();
                } else {
                    selectedAssetData = null;
                }
                u(4, selectedAssetData);
                // hasAsset is 1 only when getMapPin holds an Asset; without one, assetMapView is
                // hidden with 8.
                if (selectedAssetData != null) {
                    asset = (Asset) selectedAssetData.getValue();
                } else {
                    asset = null;
                }
                if (asset != null) {
                    hasAsset = 1;
                } else {
                    hasAsset = 0;
                }
                if (assetFlags != 0L) {
                    if (hasAsset != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if (hasAsset != 0) {
                    mapVisibility = 0;
                } else {
                    mapVisibility = 8;
                }
            } else {
                // When this block is skipped, asset and selectedAssetData stay null until the
                // re-read below, if that runs.
                asset = null;
                selectedAssetData = null;
                mapVisibility = 0;
                hasAsset = 0;
            }
            long additionalInfoFlags = dirtyFlags & 0xc020L;
            if (additionalInfoFlags != 0L) {
                LiveData additionalInfoVisibleData;
                if (viewModel != null) {
                    additionalInfoVisibleData = ((EscalateCaseViewModel) viewModel).isEditable();
                } else {
                    additionalInfoVisibleData = null;
                }
                u(5, additionalInfoVisibleData);
                // isEditable decides whether additionalInfoInput is shown; false or missing gives
                // 8.
                boolean isAdditionalInfoVisible = ViewDataBinding.safeUnbox(additionalInfoVisibleData != null ? (Boolean) additionalInfoVisibleData.getValue() : null);
                if (additionalInfoFlags != 0L) {
                    dirtyFlags |= isAdditionalInfoVisible ? 134217728L : 67108864L;
                }
                if (!isAdditionalInfoVisible) {
                    additionalInfoVisibility = 8;
                } else {
                    additionalInfoVisibility = 0;
                }
            } else {
                additionalInfoVisibility = 0;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                LiveData inputsEnabledData;
                if (viewModel != null) {
                    inputsEnabledData = ((EscalateCaseViewModel) viewModel).isInputEnabled();
                } else {
                    inputsEnabledData = null;
                }
                u(6, inputsEnabledData);
                inputsEnabled = ViewDataBinding.safeUnbox(inputsEnabledData != null ? (Boolean) inputsEnabledData.getValue() : null);
            } else {
                inputsEnabled = false;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData submitTextData;
                if (viewModel != null) {
                    submitTextData = ((EscalateCaseViewModel) viewModel).getSubmitButtonText();
                } else {
                    submitTextData = null;
                }
                u(7, submitTextData);
                submitButtonTextRes = ViewDataBinding.safeUnbox(submitTextData != null ? (Integer) submitTextData.getValue() : null);
            } else {
                submitButtonTextRes = 0;
            }
            long popupFlags = dirtyFlags & 0xc100L;
            if (popupFlags != 0L) {
                LiveData popupVisibleData;
                if (viewModel != null) {
                    popupVisibleData = ((EscalateCaseViewModel) viewModel).getTitleState();
                } else {
                    popupVisibleData = null;
                }
                u(8, popupVisibleData);
                boolean isPopupVisible = ViewDataBinding.safeUnbox(popupVisibleData != null ? (Boolean) popupVisibleData.getValue() : null);
                if (popupFlags != 0L) {
                    dirtyFlags |= isPopupVisible ? 536870912L : 268435456L;
                }
                if (!isPopupVisible) {
                    confirmationPopupVisibility = 8;
                } else {
                    confirmationPopupVisibility = 0;
                }
            } else {
                confirmationPopupVisibility = 0;
            }
            long assetButtonFlags = dirtyFlags & 0xc200L;
            if (assetButtonFlags != 0L) {
                LiveData assetButtonVisibleData;
                if (viewModel != null) {
                    assetButtonVisibleData = ((EscalateCaseViewModel) viewModel).getAddressChangedState();
                } else {
                    assetButtonVisibleData = null;
                }
                u(9, assetButtonVisibleData);
                boolean isAssetButtonVisible = ViewDataBinding.safeUnbox(assetButtonVisibleData != null ? (Boolean) assetButtonVisibleData.getValue() : null);
                if (assetButtonFlags != 0L) {
                    dirtyFlags |= isAssetButtonVisible ? 131072L : 65536L;
                }
                if (!isAssetButtonVisible) {
                    assetButtonVisibility = 8;
                } else {
                    assetButtonVisibility = 0;
                }
            } else {
                assetButtonVisibility = 0;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                LiveData caseNumberData;
                if (viewModel != null) {
                    caseNumberData = ((EscalateCaseViewModel) viewModel).getCaseNumber();
                } else {
                    caseNumberData = null;
                }
                u(10, caseNumberData);
                String caseNumber = caseNumberData != null ? (String) caseNumberData.getValue() : null;
                String format = caseNumberText.getResources().getString(com.jaldevik.jcblivelink.R.string.case_number_with_placeholder);
                Object[] formatArgs = new Object[1];
                // assetActionVisibility starts at 0 on every path; only the asset-action step
                // after the main branch can change it to 8.
                assetActionVisibility = 0;
                formatArgs[0] = caseNumber;
                // The label is built only when 0x400 or the view-model or full bits are set; the
                // case number, possibly null, is the single format argument.
                caseNumberLabel = String.format(format, formatArgs);
            } else {
                assetActionVisibility = 0;
                caseNumberLabel = null;
            }
            long submitVisibleFlags = dirtyFlags & 0xc800L;
            if (submitVisibleFlags != 0L) {
                LiveData submitVisibleData;
                if (viewModel != null) {
                    submitVisibleData = ((EscalateCaseViewModel) viewModel).isSubmitVisible();
                } else {
                    submitVisibleData = null;
                }
                u(11, submitVisibleData);
                boolean isSubmitVisible = ViewDataBinding.safeUnbox(submitVisibleData != null ? (Boolean) submitVisibleData.getValue() : null);
                if (submitVisibleFlags != 0L) {
                    dirtyFlags |= isSubmitVisible ? 2147483648L : 1073741824L;
                }
                if (!isSubmitVisible) {
                    submitButtonVisibility = 8;
                } else {
                    submitButtonVisibility = 0;
                }
            } else {
                submitButtonVisibility = 0;
            }
            // 0xd000 is 0x1000 plus the view-model and full bits; a missing subtitle state reads
            // as false and hides contentFlow.
            long contentFlags = dirtyFlags & 0xd000L;
            if (contentFlags != 0L) {
                LiveData contentVisibleData;
                if (viewModel != null) {
                    contentVisibleData = ((EscalateCaseViewModel) viewModel).getSubtitleState();
                } else {
                    contentVisibleData = null;
                }
                u(12, contentVisibleData);
                boolean isContentVisible = ViewDataBinding.safeUnbox(contentVisibleData != null ? (Boolean) contentVisibleData.getValue() : noValue);
                if (contentFlags != 0L) {
                    dirtyFlags |= isContentVisible ? 8589934592L : 4294967296L;
                }
                if (!isContentVisible) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
        } else {
            assetActionVisibility = 0;
            contactNameState = null;
            additionalInfoState = null;
            selectedAssetData = null;
            contactNumberState = null;
            asset = null;
            addressState = null;
            caseNumberLabel = null;
            showAssetAction = false;
            inputsEnabled = false;
            submitButtonTextRes = 0;
            additionalInfoVisibility = 0;
            submitButtonVisibility = 0;
            loadingMessageRes = 0;
            contentVisibility = 0;
            confirmationPopupVisibility = 0;
            hasAsset = 0;
            assetButtonVisibility = 0;
            formVisibility = 0;
            mapVisibility = 0;
            loadingVisibility = 0;
        }
        // Runs whenever showAssetAction came out true. If only 0x2 changed, the map block above
        // was skipped and hasAsset is still 0; this re-read of getMapPin fixes that. Example: 0x2
        // alone, showAssetAction true and an Asset pinned gives hasAsset 1.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                selectedAssetData = ((EscalateCaseViewModel) viewModel).getMapPin();
            }
            u(4, selectedAssetData);
            // With no view model, selectedAssetData keeps what the map block set, and a null
            // LiveData falls back to the asset read there.
            if ((selectedAssetData != null ? (Asset) selectedAssetData.getValue() : asset) != null) {
                hasAsset = 1;
            } else {
                hasAsset = 0;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                if (hasAsset != 0) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Example: showAssetAction true with a pinned asset keeps hasAsset 1 and visibility 0;
        // showAssetAction false forces hasAsset to 0 and the button to 8, whatever the map holds.
        long assetActionFlags = dirtyFlags & 0xc012L;
        if (assetActionFlags != 0L) {
            // The asset action is shown only when it is enabled and an asset is selected
            if (!showAssetAction) {
                hasAsset = 0;
            }
            if (assetActionFlags != 0L) {
                dirtyFlags |= hasAsset != 0 ? 2097152L : 1048576L;
            }
            if (hasAsset == 0) {
                assetActionVisibility = 8;
            }
        }
        // Listeners are re-applied only on the fragment or full-refresh bits, not on view-model
        // changes, because they depend only on the fragment.
        if ((dirtyFlags & 0xa000L) != 0L) {
            this.submitButton.setOnClickListener(submitListener);
            confirmationPopupButton.setOnClickListener(confirmationPopupListener);
            assetButton.setOnClickListener(assetButtonListener);
            assetActionButton.setOnClickListener(assetActionListener);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            // setText with an int treats the value as a string resource id.
            this.submitButton.setText(submitButtonTextRes);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            this.submitButton.setVisibility(submitButtonVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            // All four inputs share the one value from isInputEnabled; a missing value passes
            // false to each.
            FormInputBindings.setInputOption(this.additionalInfoInput, inputsEnabled);
            FormInputBindings.setInputOption(this.contactNameInput, inputsEnabled);
            FormInputBindings.setInputOption(this.contactNumberInput, inputsEnabled);
            FormInputBindings.setInputOption(this.addressInput, inputsEnabled);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            this.additionalInfoInput.setVisibility(additionalInfoVisibility);
        }
        if ((0xe000L & dirtyFlags) != 0L) {
            // Each input is rebound to its form-field state with the view lifecycle owner; null
            // states are passed through when the view model or its form fields are absent.
            FormInputBindings.bindFormField(this.additionalInfoInput, additionalInfoState, fragmentManager);
            FormInputBindings.bindFormField(this.contactNameInput, contactNameState, fragmentManager);
            FormInputBindings.bindFormField(this.contactNumberInput, contactNumberState, fragmentManager);
            FormInputBindings.bindFormField(this.addressInput, addressState, fragmentManager);
        }
        // One-time setup that runs only after a full invalidation
        if ((0x8000L & dirtyFlags) != 0L) {
            TextFormInput contactNumberInput = this.contactNumberInput;
            try {
                // A failure here is logged under the tag CustomDataBinding instead of thrown, so
                // the address watcher below is still attached.
                contactNumberInput.setInputType(3);
            } catch (Exception e) {
                Logger2.logError("CustomDataBinding", e);
            }
            TextFormInput addressInput = this.addressInput;
            TextWatcher callback = mCallback;
            // The watcher is added only when the address input exposes its inner binding and text
            // view; otherwise no watcher is added.
            EditTextBinding binding = addressInput.getBinding();
            if (binding != null) {
                TextView input = binding.input;
                if (input != null) {
                    input.addTextChangedListener(callback);
                }
            }
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            this.confirmationPopupLayout.setVisibility(confirmationPopupVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            // TextViewBindingAdapter.setText leaves the text unchanged when the new label equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(caseNumberText, caseNumberLabel);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            contentFlow.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            loadingLayout.setVisibility(loadingVisibility);
            loadingProgress.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            // The resource id comes from getPinVisible, read in the 0xc004 block above.
            loadingText.setText(loadingMessageRes);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            assetMapView.setVisibility(mapVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            assetButton.setVisibility(assetButtonVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            scrollView.setVisibility(formVisibility);
        }
        if ((dirtyFlags & 0xc012L) != 0L) {
            // The value here is 8 unless both showAssetAction and hasAsset held in the step above.
            assetActionButton.setVisibility(assetActionVisibility);
        }
    }

    /**
     * Reports whether any bit is pending, read under the same lock the markers use.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all pending bits with 0x8000 alone; every view update in d() also tests that bit.
     * q() is called after the lock is released.
     */
    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 32768L;
        }
        q();
    }

    /**
     * Routes a change from source number localFieldId (0 to 12) to that source's bit. Only fieldId
     * 0 marks anything, and any other localFieldId returns false. Case 0 sets 0x1 inline rather
     * than through a named handler.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeShowAssetAction(fieldId);
                }
            case 2:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeLoadingMessageRes(fieldId);
                }
            case 3:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeIsFormVisible(fieldId);
                }
            case 4:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeSelectedAsset(fieldId);
                }
            case 5:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeIsAdditionalInfoVisible(fieldId);
                }
            case 6:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeAreInputsEnabled(fieldId);
                }
            case 7:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeSubmitButtonTextRes(fieldId);
                }
            case 8:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeIsConfirmationPopupVisible(fieldId);
                }
            case 9:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeIsAssetButtonVisible(fieldId);
                }
            case 10:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeCaseNumber(fieldId);
                }
            case 11:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeIsSubmitButtonVisible(fieldId);
                }
            case 12:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeIsContentVisible(fieldId);
                }
            default:
                return false;
        }
    }

    /**
     * Marks 0x2000, which makes the next d() rebuild the click handlers and the lifecycle owner
     * passed to the form fields.
     */
    @Override
    public final void setFragment(EscalateCaseFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        c(15);
        q();
    }

    /**
     * Because of 0x4000, the form fields are also rebound, but the click listeners are not: their
     * 0xa000 mask lacks this bit.
     */
    @Override
    public final void setViewModel(EscalateCaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4000 marks the view model as dirty, so every value is read from it again.
            mDirtyFlags |= 0x4000L;
        }
        c(0);
        q();
    }

    /**
     * The address text changed: the "use the asset's address" button shows while the text differs
     * from the address found for the asset.
     */
    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Example: with a fetched address "1 High St", typing "1 High" sets true and restoring "1
        // High St" sets false; with no fetched address the value is false.
        EscalateCaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            String fetched = viewModel.getFetchedAddress();
            viewModel.getHasAddressChanged().setValue(fetched != null && !fetched.equals(String.valueOf(text)));
        }
    }

    /**
     * Only onTextChanged reacts; this callback and afterTextChanged do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
    }

    /**
     * 0x400 makes d() re-read getCaseNumber and reformat caseNumberText's label.
     */
    public final boolean onChangeCaseNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x20 makes d() re-read isEditable for additionalInfoInput's visibility.
     */
    public final boolean onChangeIsAdditionalInfoVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x40 makes d() re-read isInputEnabled for all four inputs.
     */
    public final boolean onChangeAreInputsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
}
