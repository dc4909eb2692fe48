/*
 * Binds the create-case form layout to a CreateCaseViewModel held in contract and to a
 * CreateCaseFragment held in formHandler. Each observed LiveData and each of the two variables
 * owns one bit of mDirtyFlags. Observer callbacks arrive through o and the mark methods, while the
 * setters and invalidateAll set their own bits and request a rebind. executeBindings then takes
 * and clears the flags, reads only the values whose bits are set and pushes the results into the
 * views. Thirteen listeners, built with this binding and an id from 1 to 13, are attached to views
 * of the form, and onClick turns each of those ids into a call on the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.j0_2;
import com.ibm.icu.impl.l_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.api.dto.CaseDto;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.data.enums.CaseSeverity;
import com.jaldevik.jcblivelink.ui.uptime.CreateCaseFragment;
import com.jaldevik.jcblivelink.ui.view.AssetCard;
import com.jaldevik.jcblivelink.ui.view.TextFormInput;
import com.jaldevik.jcblivelink.ui.view.caseimagegallery.CaseImageGallery;
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel;

import adapters.FormInputBindings;
import app.ui.cases.CaseAssetBindings;
import app.ui.cases.CaseFileListBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;
import app.callback.ClickHandler;
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel;
import app.cases.form.CaseAttachmentsForm;
import app.data.source.LoadResult;
import app.data.source.LoadState;
import app.media.state.CaseActionState;
import app.media.state.FilesState;
import app.media.state.ImagesState;
import com.jaldevik.jcblivelink.ui.uptime.CreateCaseFragment;
import java.util.List;

/**
 * Bits 0 to 16 of mDirtyFlags stand for the LiveData values registered under local field ids 0 to
 * 16, bit 17 for formHandler, bit 18 for contract and bit 19 for a full rebind. Every block in
 * executeBindings that sets a view is guarded by a mask that includes bit 19, so a full rebind
 * refreshes every view.
 */
public final class FragmentCreateCaseBinding extends AssetFormBinding implements ClickHandler {
    /**
     * Maps the ids of views that have an id but no binding expression to slots 29 to 48 of the
     * array from mapBindings. Of those slots, only 30 and 43 are passed on to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first executeBindings pass that has bit 17 or 19 set and a non-null
     * formHandler, then reused. Each such pass stores the current handler in it. It is attached to
     * addImageButton.
     */
    public CreateCaseClickListener mAddImageListener;
    /**
     * Id 12, attached to resetButton; onClick case 12 calls onNextClicked with ASSET_CONDITION.
     * Like the other j0_2 fields, it is built once in the constructor and attached only on a pass
     * with bit 19 set.
     */
    public final j0_2 mAssetConditionNavListener;
    /**
     * Id 11, attached to saveButton; onClick case 11 calls onBackClicked with ASSET_CONDITION.
     */
    public final j0_2 mAssetConditionSectionListener;
    /**
     * Created lazily and reused like mAddImageListener, holding the current handler; it is
     * attached to deleteButton.
     */
    public CreateCaseClickListener mDeleteImageListener;
    /**
     * Id 1, attached to cancelButton; onClick case 1 calls onNextClicked with DETAILS.
     */
    public final j0_2 mDetailsSectionListener;
    /**
     * Id 8, attached to containerFirst; onClick case 8 calls setSeverityChecks with HIGH.
     */
    public final j0_2 mHighSeverityAltListener;
    /**
     * Id 10, attached to iconFirst; onClick case 10 calls showAssetConditionInfo with HIGH.
     */
    public final j0_2 mHighSeverityDetailListener;
    /**
     * Id 9, attached to radioFirst; onClick case 9 calls setSeverityChecks with HIGH.
     */
    public final j0_2 mHighSeverityListener;
    /**
     * Created lazily and reused like mAddImageListener, holding the current handler; it is
     * attached to submitButton.
     */
    public CreateCaseClickListener mImageClickListener;
    /**
     * Id 3, attached to radioSecond; onClick case 3 calls setSeverityChecks with LOW.
     */
    public final j0_2 mLowSeverityAltListener;
    /**
     * Id 4, attached to iconSecond; onClick case 4 calls showAssetConditionInfo with LOW.
     */
    public final j0_2 mLowSeverityDetailListener;
    /**
     * Id 2, attached to containerSecond; onClick case 2 calls setSeverityChecks with LOW.
     */
    public final j0_2 mLowSeverityListener;
    /**
     * Id 7, attached to iconThird; onClick case 7 calls showAssetConditionInfo with MEDIUM.
     */
    public final j0_2 mMediumSeverityAltListener;
    /**
     * Id 5, attached to containerThird; onClick case 5 calls setSeverityChecks with MEDIUM.
     */
    public final j0_2 mMediumSeverityDetailListener;
    /**
     * Id 6, attached to radioThird; onClick case 6 calls setSeverityChecks with MEDIUM.
     */
    public final j0_2 mMediumSeverityListener;
    /**
     * Id 13, attached to errorView; onClick case 13 calls onBackClicked with REVIEW.
     */
    public final j0_2 mReviewSectionListener;
    /**
     * The -1 start value is replaced by invalidateAll at the end of the constructor, which leaves
     * only bit 19 set. After construction, every read and write of this field holds the lock on
     * this binding.
     */
    public long mDirtyFlags = -1L;

    static {
        // The slot numbers are fixed here once per class load, before any instance's mapBindings
        // call reads them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.create_case_details_title, 29);
        sViewsWithIds.put(R.id.create_case_addition_information_no_info_message, 30);
        sViewsWithIds.put(R.id.create_case_section_2_top_divider_line, 31);
        sViewsWithIds.put(R.id.create_case_asset_condition_title, 32);
        sViewsWithIds.put(R.id.create_case_asset_condition_subtitle, 33);
        sViewsWithIds.put(R.id.create_case_asset_condition, 34);
        sViewsWithIds.put(R.id.create_case_asset_condition_operational_icon, 35);
        sViewsWithIds.put(R.id.create_case_asset_condition_label, 36);
        sViewsWithIds.put(R.id.create_case_asset_condition_partially_operational_icon, 37);
        sViewsWithIds.put(R.id.create_case_asset_condition_partially_operational_label, 38);
        sViewsWithIds.put(R.id.create_case_asset_condition_non_operational_icon, 39);
        sViewsWithIds.put(R.id.create_case_asset_condition_non_operational_label, 40);
        sViewsWithIds.put(R.id.create_case_gutter_start, 41);
        sViewsWithIds.put(R.id.create_case_gutter_end, 42);
        sViewsWithIds.put(R.id.create_case_group_section_asset_condition, 43);
        sViewsWithIds.put(R.id.create_case_section_details_barrier, 44);
        sViewsWithIds.put(R.id.create_case_loading_popup_progress_bar, 45);
        sViewsWithIds.put(R.id.create_case_loading_popup_description, 46);
        sViewsWithIds.put(R.id.create_case_confirmation_popup_icon, 47);
        sViewsWithIds.put(R.id.create_case_confirmation_popup_description, 48);
    }

    /**
     * mapBindings walks the inflated view tree and returns a 49-slot array. Views carrying binding
     * tags land in slots 0 to 28, and the views listed in sViewsWithIds land in slots 29 to 48.
     */
    public FragmentCreateCaseBinding(View view, BindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 49, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the superclass stores. Slot 0 is the root ConstraintLayout;
     * it is not passed up, but its tag is cleared along with the others.
     */
    private FragmentCreateCaseBinding(View view, BindingComponent component, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[8], (TextFormInput) bindings[5], (TextView) bindings[30],
                (AssetCard) bindings[2], (RadioButton) bindings[18], (ConstraintLayout) bindings[17],
                (AppCompatImageView) bindings[19], (RadioButton) bindings[12], (ConstraintLayout) bindings[11],
                (AppCompatImageView) bindings[13], (RadioButton) bindings[15], (ConstraintLayout) bindings[14],
                (AppCompatImageView) bindings[16], (TextView) bindings[10], (LinearLayout) bindings[3],
                (ConstraintLayout) bindings[25], (TextView) bindings[26], (TextFormInput) bindings[4],
                (ScrollView) bindings[1], (Button) bindings[27], (Group) bindings[43],
                (CaseImageGallery) bindings[7], (ConstraintLayout) bindings[24], (Button) bindings[9],
                (TextView) bindings[6], (Button) bindings[21], (Button) bindings[20], (Button) bindings[22],
                (Button) bindings[23], (TextView) bindings[28]);
        // These are the binding tags mapBindings used to place the views; clearing them leaves
        // each view's tag free for other uses.
        assetList.setTag(null);
        descriptionInput.setTag(null);
        assetCard.setTag(null);
        radioFirst.setTag(null);
        containerFirst.setTag(null);
        iconFirst.setTag(null);
        radioSecond.setTag(null);
        containerSecond.setTag(null);
        iconSecond.setTag(null);
        radioThird.setTag(null);
        containerThird.setTag(null);
        iconThird.setTag(null);
        labelThird.setTag(null);
        optionsLayout.setTag(null);
        footerLayout.setTag(null);
        footerTitle.setTag(null);
        notesInput.setTag(null);
        formScroll.setTag(null);
        submitButton.setTag(null);
        imageGallery.setTag(null);
        imagesContainer.setTag(null);
        cancelButton.setTag(null);
        imagesLabel.setTag(null);
        resetButton.setTag(null);
        saveButton.setTag(null);
        errorView.setTag(null);
        addImageButton.setTag(null);
        deleteButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the binding be found again
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // The first argument of each j0_2 equals the onClick case number for the action of the
        // view it is later attached to.
        this.mMediumSeverityAltListener = new j0_2(7, 1, this);
        this.mDetailsSectionListener = new j0_2(1, 1, this);
        this.mHighSeverityAltListener = new j0_2(8, 1, this);
        this.mLowSeverityListener = new j0_2(2, 1, this);
        this.mReviewSectionListener = new j0_2(13, 1, this);
        this.mAssetConditionSectionListener = new j0_2(11, 1, this);
        this.mMediumSeverityListener = new j0_2(6, 1, this);
        this.mAssetConditionNavListener = new j0_2(12, 1, this);
        this.mHighSeverityListener = new j0_2(9, 1, this);
        this.mLowSeverityAltListener = new j0_2(3, 1, this);
        this.mHighSeverityDetailListener = new j0_2(10, 1, this);
        this.mMediumSeverityDetailListener = new j0_2(5, 1, this);
        this.mLowSeverityDetailListener = new j0_2(4, 1, this);
        // Sets bit 19, so the first executeBindings pass fills every view and attaches the
        // thirteen j0_2 listeners, which no other kind of pass attaches.
        invalidateAll();
    }

    /**
     * Reached from o for local field 6, the LiveData that severityState returns for LOW. Only
     * fieldId 0 is accepted; any other fieldId returns false with the flags unchanged. Bit 6 (64)
     * reruns the containerSecond visibility block.
     */
    public final boolean markErrorChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Reached from o for local field 5, isCaseImageGalleryVisible. With fieldId 0, bit 5 (32) is
     * set so imageGallery's visibility is recomputed; other fieldIds return false.
     */
    public final boolean markGalleryVisibleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Reached from o for local field 4, the photos field's items LiveData. Bit 4 (16) reformats
     * the media count label; a fieldId other than 0 is rejected.
     */
    public final boolean markSeverityChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Reached from o for local field 7, submitVisible. Bit 7 (128) reruns the submitButton
     * visibility block; a fieldId other than 0 is rejected.
     */
    public final boolean markDeleteVisibleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Reached from o for local field 14, the photos field's currentItems. Bit 14 (16384) resends
     * the item list to imageGallery; a fieldId other than 0 is rejected.
     */
    public final boolean markItemsChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Reached from o for local field 10, the current form section from getCurrentFormSelection.
     * Bit 10 (1024) recomputes the visibility of every section-dependent view; a fieldId other
     * than 0 is rejected.
     */
    public final boolean markSelectedSeverityChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Reached from o for local field 13, the documents field's items LiveData. Bit 13 (8192)
     * reformats the shared media count; a fieldId other than 0 is rejected.
     */
    public final boolean markMediaCountChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Reached from o for local field 1, the severity field's validationMessage. Bit 1 (2) resets
     * labelThird's text; a fieldId other than 0 is rejected.
     */
    public final boolean markTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached from o for local field 16, the documents field's currentItems. Bit 16 (65536)
     * resends the document list to assetList; a fieldId other than 0 is rejected.
     */
    public final boolean markMediaListChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Reached from o for local field 11, selectedAsset. Bit 11 (2048) rebinds assetCard; a fieldId
     * other than 0 is rejected.
     */
    public final boolean markAssetChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Reached from o for local field 9, the severity field's isValid flag. Bit 9 (512) recomputes
     * labelThird's visibility; a fieldId other than 0 is rejected.
     */
    public final boolean markAddVisibleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Reached from o for local field 12, deleteVisible. Bit 12 (4096) updates both the file list
     * footer and the gallery's delete control; a fieldId other than 0 is rejected.
     */
    public final boolean markAssetReadyChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Reached from o for local field 8, isCaseImageAddVisible. Bit 8 (256) reruns
     * imageGallery.setAddVisible; a fieldId other than 0 is rejected.
     */
    public final boolean markUploadVisibleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Reached from o for local field 3, the LiveData that severityState returns for MEDIUM. Bit 3
     * (8) recomputes containerThird's visibility; a fieldId other than 0 is rejected.
     */
    public final boolean markCaseStatusChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reached from o for local field 2, the severity field's currentValue. Bit 2 (4) recomputes
     * which of the three radio buttons is checked; a fieldId other than 0 is rejected.
     */
    public final boolean markDescriptionChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached from o for local field 15, the view model's loadState. Bit 15 (32768) recomputes the
     * footer, form, loading container and case number text; a fieldId other than 0 is rejected.
     */
    public final boolean markCaseDetailsChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Every case reads formHandler afresh and does nothing when it is null, so a click before
     * setFormHandler is ignored. Cases 2 and 3, 5 and 6, and 8 and 9 call setSeverityChecks for
     * LOW, MEDIUM and HIGH. Cases 4, 7 and 10 call showAssetConditionInfo for the same three
     * severities. Cases 1 and 12 move forward from DETAILS and ASSET_CONDITION, and cases 11 and
     * 13 move back from ASSET_CONDITION and REVIEW. Any other id is ignored.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        CreateCaseFragment handler;
        CaseSeverity severity;
        CreateCaseViewModel.FormSection section;
        boolean hasHandler;
        switch (sourceId) {
            // Id 1 comes from mDetailsSectionListener on cancelButton.
            case 1:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    section = CreateCaseViewModel.FormSection.DETAILS;
                    ((CreateCaseFragment) handler).onNextClicked(view, section);
                }
                break;
            case 2:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    severity = CaseSeverity.LOW;
                    ((CreateCaseFragment) handler).setSeverityChecks(severity);
                }
                break;
            case 3:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    severity = CaseSeverity.LOW;
                    ((CreateCaseFragment) handler).setSeverityChecks(severity);
                }
                break;
            case 4:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    severity = CaseSeverity.LOW;
                    ((CreateCaseFragment) handler).showAssetConditionInfo(severity);
                }
                break;
            // Id 5 comes from mMediumSeverityDetailListener, which is attached to containerThird;
            // it selects MEDIUM rather than showing the info.
            case 5:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    severity = CaseSeverity.MEDIUM;
                    ((CreateCaseFragment) handler).setSeverityChecks(severity);
                }
                break;
            case 6:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    severity = CaseSeverity.MEDIUM;
                    ((CreateCaseFragment) handler).setSeverityChecks(severity);
                }
                break;
            // Id 7 comes from mMediumSeverityAltListener, which is attached to iconThird, so this
            // is the case that shows the MEDIUM info.
            case 7:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    severity = CaseSeverity.MEDIUM;
                    ((CreateCaseFragment) handler).showAssetConditionInfo(severity);
                }
                break;
            case 8:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    severity = CaseSeverity.HIGH;
                    ((CreateCaseFragment) handler).setSeverityChecks(severity);
                }
                break;
            case 9:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    severity = CaseSeverity.HIGH;
                    ((CreateCaseFragment) handler).setSeverityChecks(severity);
                }
                break;
            case 10:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    severity = CaseSeverity.HIGH;
                    ((CreateCaseFragment) handler).showAssetConditionInfo(severity);
                }
                break;
            // Id 11 comes from mAssetConditionSectionListener on saveButton.
            case 11:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    section = CreateCaseViewModel.FormSection.ASSET_CONDITION;
                    ((CreateCaseFragment) handler).onBackClicked(view, section);
                }
                break;
            // Id 12 comes from mAssetConditionNavListener on resetButton.
            case 12:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    section = CreateCaseViewModel.FormSection.ASSET_CONDITION;
                    ((CreateCaseFragment) handler).onNextClicked(view, section);
                }
                break;
            // Id 13 comes from mReviewSectionListener on errorView.
            case 13:
                handler = this.formHandler;
                hasHandler = handler != null;
                if (hasHandler) {
                    section = CreateCaseViewModel.FormSection.REVIEW;
                    ((CreateCaseFragment) handler).onBackClicked(view, section);
                }
                break;
            default:
                break;
        }
    }

    // Each bit of mDirtyFlags marks one observed value or variable as changed.
    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the same lock that the mark methods and setters
        // use. A change that arrives while this pass runs therefore sets a bit in the
        // already-cleared field and stays pending for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read once here; if a setter runs during the pass, its bit is set in
        // the cleared field and handled by the next pass.
        CreateCaseFragment handler = this.formHandler;
        CreateCaseViewModel state = this.contract;
        // The mask covers bits 2, 18 and 19: the severity current value, the view model and a full
        // rebind. The three system values are fetched only then; otherwise they stay null and all
        // checks come out false, which has no effect because the radio buttons are updated only
        // under this same mask.
        long severityDirty = dirtyFlags & 0xc0004L;
        String lowValue;
        String mediumValue;
        String highValue;
        if (severityDirty != 0L) {
            lowValue = CaseSeverity.LOW.getSystemValue();
            mediumValue = CaseSeverity.MEDIUM.getSystemValue();
            highValue = CaseSeverity.HIGH.getSystemValue();
        } else {
            lowValue = null;
            mediumValue = null;
            highValue = null;
        }
        CreateCaseClickListener addImageListener;
        CreateCaseClickListener imageClickListener;
        CreateCaseClickListener deleteImageListener;
        FragmentManager fragmentManager;
        // Bits 17, 18 or 19 enter this block, but the three CreateCaseClickListener objects are
        // refreshed only under bit 17 or 19. When only bit 18 is set, the locals stay null; the
        // listener setters also run only under bit 17 or 19, so the views keep their current
        // listeners.
        if ((dirtyFlags & 0xe0000L) != 0L) {
            if (handler != null) {
                // The handler is cast to Fragment, so any CreateCaseFragment bound here must
                // also be a Fragment or this line throws ClassCastException.
                fragmentManager = handler.getChildFragmentManager();
            } else {
                fragmentManager = null;
            }
            // With bit 17 or 19 set but no handler, all three locals stay null. The later setter
            // block then passes null to submitButton, addImageButton and deleteButton.
            if ((dirtyFlags & 0xa0000L) != 0L && handler != null) {
                deleteImageListener = this.mDeleteImageListener;
                if (deleteImageListener == null) {
                    deleteImageListener = new CreateCaseClickListener(2);
                    this.mDeleteImageListener = deleteImageListener;
                }
                deleteImageListener.handler = handler;
                addImageListener = this.mAddImageListener;
                if (addImageListener == null) {
                    addImageListener = new CreateCaseClickListener(0);
                    this.mAddImageListener = addImageListener;
                }
                addImageListener.handler = handler;
                imageClickListener = this.mImageClickListener;
                if (imageClickListener == null) {
                    imageClickListener = new CreateCaseClickListener(1);
                    this.mImageClickListener = imageClickListener;
                }
                imageClickListener.handler = handler;
            } else {
                imageClickListener = null;
                deleteImageListener = null;
                addImageListener = null;
            }
        } else {
            imageClickListener = null;
            deleteImageListener = null;
            addImageListener = null;
            fragmentManager = null;
        }
        boolean highChecked;
        String caseNumberText;
        int readyVisibility;
        int loadingVisibility;
        LoadState loadState;
        boolean notLoaded;
        String mediaCount;
        List imageItems;
        String severityText;
        int highVisibility;
        int mediumVisibility;
        List documentItems;
        int galleryVisibility;
        int lowVisibility;
        int submitVisibility;
        boolean addVisible;
        int severityTextVisibility;
        AssetWithProductGroup asset;
        boolean deleteVisible;
        int detailsVisibility;
        boolean lowChecked;
        CaseActionState additionalInfoField;
        CaseActionState detailsField;
        boolean mediumChecked;
        int reviewVisibility;
        int assetConditionVisibility;
        // The mask 0xfffff covers bits 0 to 19. With none of them set, every value takes its
        // default in the else branch, and no view block runs either, since each one needs one of
        // those bits.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            // Values read through getForm depend on bits 1, 2, 4, 9, 13, 14 and 16 (the form's
            // LiveData) or on bits 17 to 19, so getForm is called only when one of these is set. A
            // null view model yields a null form: counts read 0, lists and text read null, and
            // checks read false.
            if ((dirtyFlags & 0xf6216L) != 0L) {
                CaseAttachmentsForm form;
                if (state != null) {
                    form = ((CreateCaseViewModel) state).getForm();
                } else {
                    form = null;
                }
                int imageCount;
                // Bits 4, 13 and 14 need the photos field. Bits 4 and 13 feed the combined media
                // count, and bit 14 feeds the gallery items.
                if ((dirtyFlags & 0xc6010L) != 0L) {
                    ImagesState photos;
                    if (form != null) {
                        photos = form.photosField;
                    } else {
                        photos = null;
                    }
                    if ((dirtyFlags & 0xc2010L) != 0L) {
                        LiveData count;
                        if (photos != null) {
                            count = photos.getItems();
                        } else {
                            count = null;
                        }
                        // updateLiveDataRegistration observes this LiveData under local id 4,
                        // replacing any earlier observer for that id or dropping it when the
                        // argument is null. Later changes then reach o as local field 4; every
                        // other registration in this method works the same way with its own id.
                        updateLiveDataRegistration(4, count);
                        // A missing LiveData or a null list counts as 0 photos.
                        imageCount = count != null && count.getValue() != null ? ((List) count.getValue()).size() : 0;
                    } else {
                        imageCount = 0;
                    }
                    if ((dirtyFlags & 0xc4000L) != 0L) {
                        LiveData currentItems;
                        if (photos != null) {
                            currentItems = photos.currentItems;
                        } else {
                            currentItems = null;
                        }
                        updateLiveDataRegistration(14, currentItems);
                        if (currentItems != null) {
                            imageItems = (List) currentItems.getValue();
                        } else {
                            imageItems = null;
                        }
                    } else {
                        imageItems = null;
                    }
                } else {
                    imageCount = 0;
                    imageItems = null;
                }
                // Bits 1, 2 and 9 read the severity field's validation message, current value and
                // isValid flag, in that order.
                if ((dirtyFlags & 0xc0206L) != 0L) {
                    CaseActionState severityField;
                    if (form != null) {
                        severityField = form.severityField;
                    } else {
                        severityField = null;
                    }
                    if ((dirtyFlags & 0xc0002L) != 0L) {
                        LiveData text;
                        if (severityField != null) {
                            text = severityField.validationMessage;
                        } else {
                            text = null;
                        }
                        updateLiveDataRegistration(1, text);
                        if (text != null) {
                            severityText = (String) text.getValue();
                        } else {
                            severityText = null;
                        }
                    } else {
                        severityText = null;
                    }
                    if (severityDirty != 0L) {
                        LiveData selected;
                        if (severityField != null) {
                            selected = severityField.currentValue;
                        } else {
                            selected = null;
                        }
                        updateLiveDataRegistration(2, selected);
                        String selectedValue;
                        if (selected != null) {
                            selectedValue = (String) selected.getValue();
                        } else {
                            selectedValue = null;
                        }
                        // Example: if the current value equals HIGH's system value, highChecked is
                        // true and the other two are false. A null current value leaves all three
                        // false.
                        highChecked = highValue != null ? highValue.equals(selectedValue) : false;
                        if (mediumValue != null) {
                            mediumChecked = mediumValue.equals(selectedValue);
                        } else {
                            mediumChecked = false;
                        }
                        if (lowValue != null) {
                            lowChecked = lowValue.equals(selectedValue);
                        } else {
                            lowChecked = false;
                        }
                    } else {
                        lowChecked = false;
                        mediumChecked = false;
                        highChecked = false;
                    }
                    long hiddenDirty = dirtyFlags & 0xc0200L;
                    if (hiddenDirty != 0L) {
                        LiveData hidden;
                        if (severityField != null) {
                            hidden = severityField.isValid;
                        } else {
                            hidden = null;
                        }
                        updateLiveDataRegistration(9, hidden);
                        // safeUnbox turns a null Boolean into false. An isValid of true hides
                        // labelThird (8, GONE); false or null shows it (0, VISIBLE).
                        boolean isHidden = ViewDataBinding.safeUnbox(hidden != null ? (Boolean) hidden.getValue() : null);
                        if (hiddenDirty != 0L) {
                            // Bits 20 and above are set only in this local copy, to record which
                            // branch each condition took. Of these, only bit 22 is read again, by
                            // the ERROR check before the views are set.
                            dirtyFlags |= isHidden ? 34359738368L : 17179869184L;
                        }
                        if (isHidden) {
                            severityTextVisibility = 8;
                        } else {
                            severityTextVisibility = 0;
                        }
                    } else {
                        severityTextVisibility = 0;
                    }
                } else {
                    severityText = null;
                    severityTextVisibility = 0;
                    lowChecked = false;
                    mediumChecked = false;
                    highChecked = false;
                }
                // Both fields are used only by bindFormField, which runs under bits 17 to 19. A
                // null form passes null to both inputs.
                if ((dirtyFlags & 0xe0000L) != 0L && form != null) {
                    additionalInfoField = form.additionalInfoField;
                    detailsField = form.detailsField;
                } else {
                    additionalInfoField = null;
                    detailsField = null;
                }
                // Bits 4, 13 and 16 read the documents field. Bits 4 and 13 feed the media count,
                // and bit 16 feeds the file list.
                if ((dirtyFlags & 0xd2010L) != 0L) {
                    FilesState documents;
                    if (form != null) {
                        documents = form.documentsField;
                    } else {
                        documents = null;
                    }
                    if ((dirtyFlags & 0xc2010L) != 0L) {
                        LiveData count;
                        if (documents != null) {
                            count = documents.getItems();
                        } else {
                            count = null;
                        }
                        updateLiveDataRegistration(13, count);
                        // The label counts photos and documents together. With 2 photo items and 3
                        // document items, totalCount is 5, and that number is formatted into
                        // R.string.case_media_count. imageCount comes from the photos block, which
                        // runs under these same bits.
                        int totalCount = (count != null && count.getValue() != null ? ((List) count.getValue()).size() : 0) + imageCount;
                        // The format string comes from imagesLabel's own resources, so it
                        // follows that view's configuration.
                        mediaCount = String.format(imagesLabel.getResources().getString(R.string.case_media_count),
                                Integer.valueOf(totalCount));
                    } else {
                        mediaCount = null;
                    }
                    if ((dirtyFlags & 0xd0000L) != 0L) {
                        LiveData currentItems;
                        if (documents != null) {
                            currentItems = documents.currentItems;
                        } else {
                            currentItems = null;
                        }
                        updateLiveDataRegistration(16, currentItems);
                        if (currentItems != null) {
                            documentItems = (List) currentItems.getValue();
                        } else {
                            documentItems = null;
                        }
                    } else {
                        documentItems = null;
                    }
                } else {
                    mediaCount = null;
                    documentItems = null;
                }
            } else {
                mediaCount = null;
                severityText = null;
                documentItems = null;
                severityTextVisibility = 0;
                lowChecked = false;
                additionalInfoField = null;
                mediumChecked = false;
                highChecked = false;
                detailsField = null;
                imageItems = null;
            }
            // Bit 0 observes the LiveData that severityState returns for HIGH. Its Integer is used
            // directly as containerFirst's visibility, and safeUnbox turns a null value into 0,
            // VISIBLE.
            if ((dirtyFlags & 0xc0001L) != 0L) {
                LiveData severityState;
                if (state != null) {
                    CaseSeverity severity = CaseSeverity.HIGH;
                    severityState = ((CreateCaseViewModel) state).severityState(severity);
                } else {
                    severityState = null;
                }
                updateLiveDataRegistration(0, severityState);
                highVisibility = ViewDataBinding.safeUnbox(severityState != null ? (Integer) severityState.getValue() : null);
            } else {
                highVisibility = 0;
            }
            // Same rule for MEDIUM under bit 3; the result feeds containerThird.
            if ((dirtyFlags & 0xc0008L) != 0L) {
                LiveData severityState;
                if (state != null) {
                    CaseSeverity severity = CaseSeverity.MEDIUM;
                    severityState = ((CreateCaseViewModel) state).severityState(severity);
                } else {
                    severityState = null;
                }
                updateLiveDataRegistration(3, severityState);
                mediumVisibility = ViewDataBinding.safeUnbox(severityState != null ? (Integer) severityState.getValue() : null);
            } else {
                mediumVisibility = 0;
            }
            long galleryDirty = dirtyFlags & 0xc0020L;
            if (galleryDirty != 0L) {
                LiveData galleryVisible;
                if (state != null) {
                    galleryVisible = ((CreateCaseViewModel) state).isCaseImageGalleryVisible;
                    if (galleryVisible == null) {
                        // lateinit property read before it was set
                        u3_2.J0("isCaseImageGalleryVisible");
                        throw null;
                    }
                } else {
                    galleryVisible = null;
                }
                updateLiveDataRegistration(5, galleryVisible);
                // A null or false value hides imageGallery (8, GONE); true shows it (0).
                boolean isGalleryVisible = ViewDataBinding.safeUnbox(galleryVisible != null ? (Boolean) galleryVisible.getValue() : null);
                if (galleryDirty != 0L) {
                    dirtyFlags |= isGalleryVisible ? 8589934592L : 4294967296L;
                }
                if (!isGalleryVisible) {
                    galleryVisibility = 8;
                } else {
                    galleryVisibility = 0;
                }
            } else {
                galleryVisibility = 0;
            }
            // Same rule for LOW under bit 6; the result feeds containerSecond.
            if ((dirtyFlags & 0xc0040L) != 0L) {
                LiveData severityState;
                if (state != null) {
                    CaseSeverity severity = CaseSeverity.LOW;
                    severityState = ((CreateCaseViewModel) state).severityState(severity);
                } else {
                    severityState = null;
                }
                updateLiveDataRegistration(6, severityState);
                lowVisibility = ViewDataBinding.safeUnbox(severityState != null ? (Integer) severityState.getValue() : null);
            } else {
                lowVisibility = 0;
            }
            long submitDirty = dirtyFlags & 0xc0080L;
            if (submitDirty != 0L) {
                LiveData submitVisible;
                if (state != null) {
                    submitVisible = ((CreateCaseViewModel) state).submitVisible;
                } else {
                    submitVisible = null;
                }
                updateLiveDataRegistration(7, submitVisible);
                // Only a true submitVisible shows submitButton; false or null gives 8, GONE.
                boolean isSubmitVisible = ViewDataBinding.safeUnbox(submitVisible != null ? (Boolean) submitVisible.getValue() : null);
                if (submitDirty != 0L) {
                    dirtyFlags |= isSubmitVisible ? 33554432L : 16777216L;
                }
                if (!isSubmitVisible) {
                    submitVisibility = 8;
                } else {
                    submitVisibility = 0;
                }
            } else {
                submitVisibility = 0;
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                LiveData imageAddVisible;
                if (state != null) {
                    imageAddVisible = ((CreateCaseViewModel) state).isCaseImageAddVisible;
                    if (imageAddVisible == null) {
                        // lateinit property read before it was set
                        u3_2.J0("isCaseImageAddVisible");
                        throw null;
                    }
                } else {
                    imageAddVisible = null;
                }
                updateLiveDataRegistration(8, imageAddVisible);
                // A null value counts as false and is passed as is to imageGallery.setAddVisible.
                addVisible = ViewDataBinding.safeUnbox(imageAddVisible != null ? (Boolean) imageAddVisible.getValue() : null);
            } else {
                addVisible = false;
            }
            // Bit 10 tracks the current form section. For ASSET_CONDITION, DETAILS or REVIEW
            // exactly one of the three flags below is true; a null section makes all three false
            // and hides every section-dependent view.
            long sectionDirty = dirtyFlags & 0xc0400L;
            if (sectionDirty != 0L) {
                LiveData formSection;
                if (state != null) {
                    formSection = ((CreateCaseViewModel) state).getCurrentFormSelection();
                } else {
                    formSection = null;
                }
                updateLiveDataRegistration(10, formSection);
                CreateCaseViewModel.FormSection section;
                if (formSection != null) {
                    section = (CreateCaseViewModel.FormSection) formSection.getValue();
                } else {
                    section = null;
                }
                boolean isAssetCondition = section == CreateCaseViewModel.FormSection.ASSET_CONDITION;
                boolean isDetails = section == CreateCaseViewModel.FormSection.DETAILS;
                boolean isReview = section == CreateCaseViewModel.FormSection.REVIEW;
                if (sectionDirty != 0L) {
                    dirtyFlags |= isAssetCondition ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xc0400L) != 0L) {
                    dirtyFlags |= isDetails ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc0400L) != 0L) {
                    dirtyFlags |= isReview ? 134217728L : 67108864L;
                }
                // Example: with section DETAILS, detailsVisibility is 0 and the other two are 8,
                // so cancelButton is the only section-dependent view shown.
                if (isAssetCondition) {
                    assetConditionVisibility = 0;
                } else {
                    assetConditionVisibility = 8;
                }
                if (isDetails) {
                    detailsVisibility = 0;
                } else {
                    detailsVisibility = 8;
                }
                if (!isReview) {
                    reviewVisibility = 8;
                } else {
                    reviewVisibility = 0;
                }
            } else {
                assetConditionVisibility = 0;
                detailsVisibility = 0;
                reviewVisibility = 0;
            }
            // Bit 11: the selected asset, or null when the view model or its value is absent, is
            // later handed to CaseAssetBindings.bindAsset.
            if ((dirtyFlags & 0xc0800L) != 0L) {
                LiveData selectedAsset;
                if (state != null) {
                    selectedAsset = ((CreateCaseViewModel) state).selectedAsset;
                } else {
                    selectedAsset = null;
                }
                updateLiveDataRegistration(11, selectedAsset);
                if (selectedAsset != null) {
                    asset = (AssetWithProductGroup) selectedAsset.getValue();
                } else {
                    asset = null;
                }
            } else {
                asset = null;
            }
            // Bit 12: one value controls both the file list footer and the gallery's delete
            // control; null counts as false.
            if ((dirtyFlags & 0xc1000L) != 0L) {
                LiveData deleteVisibleData;
                if (state != null) {
                    deleteVisibleData = ((CreateCaseViewModel) state).deleteVisible;
                } else {
                    deleteVisibleData = null;
                }
                updateLiveDataRegistration(12, deleteVisibleData);
                deleteVisible = ViewDataBinding.safeUnbox(deleteVisibleData != null ? (Boolean) deleteVisibleData.getValue() : null);
            } else {
                deleteVisible = false;
            }
            // Bit 15 reads the LoadResult. Its state drives the footer, form and loading views,
            // and its data is cast to CaseDto for the case number. A null result gives a null
            // state, so ready, loading and notLoaded are all false.
            long caseDirty = dirtyFlags & 0xc8000L;
            if (caseDirty != 0L) {
                LiveData caseResult;
                if (state != null) {
                    caseResult = ((CreateCaseViewModel) state).loadState;
                } else {
                    caseResult = null;
                }
                updateLiveDataRegistration(15, caseResult);
                LoadResult result;
                if (caseResult != null) {
                    result = (LoadResult) caseResult.getValue();
                } else {
                    result = null;
                }
                CaseDto caseDto;
                if (result != null) {
                    loadState = result.state;
                    caseDto = (CaseDto) result.data;
                } else {
                    caseDto = null;
                    loadState = null;
                }
                boolean ready = loadState == LoadState.READY;
                notLoaded = loadState == LoadState.NOT_LOADED;
                boolean loading = loadState == LoadState.LOADING;
                if (caseDirty != 0L) {
                    dirtyFlags |= ready ? 549755813888L : 274877906944L;
                }
                // notLoaded picks bit 23 or bit 22. Bit 22 is set for every state other than
                // NOT_LOADED, null included, and it is the bit the ERROR check below tests.
                if ((dirtyFlags & 0xc8000L) != 0L) {
                    if (notLoaded) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc8000L) != 0L) {
                    dirtyFlags |= loading ? 2097152L : 1048576L;
                }
                String caseNumber = caseDto != null ? caseDto.getCaseNumber() : null;
                // Example: READY gives readyVisibility 0 and loadingVisibility 8; LOADING gives
                // the reverse; ERROR, NOT_LOADED and a null state give 8 for both.
                readyVisibility = ready ? 0 : 8;
                loadingVisibility = loading ? 0 : 8;
                // The case number is null when the result carries no CaseDto. It is formatted
                // through footerTitle's resources.
                caseNumberText = String.format(footerTitle.getResources().getString(R.string.case_number_with_placeholder),
                        caseNumber);
            } else {
                notLoaded = false;
                readyVisibility = 0;
                loadingVisibility = 0;
                loadState = null;
                caseNumberText = null;
            }
        } else {
            notLoaded = false;
            deleteVisible = false;
            lowChecked = false;
            mediumChecked = false;
            highChecked = false;
            reviewVisibility = 0;
            severityTextVisibility = 0;
            mediumVisibility = 0;
            lowVisibility = 0;
            highVisibility = 0;
            detailsVisibility = 0;
            assetConditionVisibility = 0;
            readyVisibility = 0;
            loadingVisibility = 0;
            submitVisibility = 0;
            addVisible = false;
            galleryVisibility = 0;
            asset = null;
            loadState = null;
            detailsField = null;
            documentItems = null;
            additionalInfoField = null;
            severityText = null;
            caseNumberText = null;
            imageItems = null;
            mediaCount = null;
        }
        // The form stays visible while the case is not loaded or its loading failed.
        boolean showForm;
        // Bit 22 is set in this pass only when the load-state block ran with a state other than
        // NOT_LOADED, so an ERROR state makes showForm true here.
        if ((dirtyFlags & 0x400000L) != 0L && loadState == LoadState.ERROR) {
            showForm = true;
        } else {
            showForm = false;
        }
        long caseFlags = dirtyFlags & 0xc8000L;
        int formVisibility;
        // Example: ERROR shows formScroll (0) through the check above, and NOT_LOADED shows it
        // through notLoaded. READY, LOADING or a null result leave showForm false, so formScroll
        // gets 8, GONE.
        if (caseFlags != 0L) {
            if (notLoaded) {
                showForm = true;
            }
            if (caseFlags != 0L) {
                dirtyFlags |= showForm ? 2147483648L : 1073741824L;
            }
            formVisibility = showForm ? 0 : 8;
        } else {
            formVisibility = 0;
        }
        // Bit 16, or bits 18 or 19: the document items, or null, go to the file list.
        if ((dirtyFlags & 0xd0000L) != 0L) {
            CaseFileListBindings.setAssetPdfImageList(this.assetList, documentItems);
        }
        // Bit 12: the same deleteVisible value goes to the file list footer and to the gallery.
        if ((dirtyFlags & 0xc1000L) != 0L) {
            CaseFileListBindings.setShowFooter(this.assetList, deleteVisible);
            imageGallery.setDeleteVisible(deleteVisible);
        }
        // Runs only under bit 17 or 19. The handler itself is passed as the file click, file
        // chosen, gallery add and gallery image listener, and the three lazily built listeners go
        // to submitButton, addImageButton and deleteButton.
        if ((dirtyFlags & 0xa0000L) != 0L) {
            CaseFileListBindings.setOnFileClickListener(this.assetList, handler);
            CaseFileListBindings.setOnFileChosenListener(this.assetList, handler);
            submitButton.setOnClickListener(imageClickListener);
            imageGallery.setOnAddClickListener(handler);
            imageGallery.setOnImageClickListener(handler);
            addImageButton.setOnClickListener(addImageListener);
            deleteButton.setOnClickListener(deleteImageListener);
        }
        // Both text inputs are rebound with the current lifecycle owner whenever the handler, the
        // view model or a full rebind is marked.
        if ((0xe0000L & dirtyFlags) != 0L) {
            FormInputBindings.bindFormField(this.descriptionInput, additionalInfoField, getLifecycleOwner());
            FormInputBindings.bindFormField(notesInput, detailsField, getLifecycleOwner());
        }
        if ((dirtyFlags & 0xc0800L) != 0L) {
            CaseAssetBindings.bindAsset(assetCard, asset);
        }
        // Each radio button gets the result of comparing its severity with the current value:
        // radioFirst with HIGH, radioSecond with LOW and radioThird with MEDIUM.
        if ((0xc0004L & dirtyFlags) != 0L) {
            l_2.Z0(radioFirst, highChecked);
            l_2.Z0(radioSecond, lowChecked);
            l_2.Z0(radioThird, mediumChecked);
        }
        // Only bit 19 reaches this block. The thirteen j0_2 listeners are final and never
        // replaced, so they are attached only on a full rebind, such as the one the constructor
        // requests.
        if ((0x80000L & dirtyFlags) != 0L) {
            radioFirst.setOnClickListener(mHighSeverityListener);
            containerFirst.setOnClickListener(mHighSeverityAltListener);
            this.iconFirst.setOnClickListener(mHighSeverityDetailListener);
            radioSecond.setOnClickListener(mLowSeverityAltListener);
            containerSecond.setOnClickListener(mLowSeverityListener);
            iconSecond.setOnClickListener(mLowSeverityDetailListener);
            radioThird.setOnClickListener(mMediumSeverityListener);
            containerThird.setOnClickListener(mMediumSeverityDetailListener);
            iconThird.setOnClickListener(mMediumSeverityAltListener);
            cancelButton.setOnClickListener(mDetailsSectionListener);
            resetButton.setOnClickListener(mAssetConditionNavListener);
            saveButton.setOnClickListener(mAssetConditionSectionListener);
            errorView.setOnClickListener(mReviewSectionListener);
        }
        // Each severity container takes the Integer its own severityState LiveData holds: first
        // HIGH, second LOW, third MEDIUM.
        if ((dirtyFlags & 0xc0001L) != 0L) {
            containerFirst.setVisibility(highVisibility);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            containerSecond.setVisibility(lowVisibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            containerThird.setVisibility(mediumVisibility);
        }
        // labelThird shows the severity validation message; its visibility comes separately from
        // isValid under bit 9.
        if ((dirtyFlags & 0xc0002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelThird, severityText);
        }
        if ((dirtyFlags & 0xc0200L) != 0L) {
            labelThird.setVisibility(severityTextVisibility);
        }
        // REVIEW shows optionsLayout, errorView and addImageButton; DETAILS shows cancelButton;
        // ASSET_CONDITION shows resetButton and saveButton.
        if ((dirtyFlags & 0xc0400L) != 0L) {
            optionsLayout.setVisibility(reviewVisibility);
            cancelButton.setVisibility(detailsVisibility);
            resetButton.setVisibility(assetConditionVisibility);
            saveButton.setVisibility(assetConditionVisibility);
            errorView.setVisibility(reviewVisibility);
            addImageButton.setVisibility(reviewVisibility);
        }
        // footerLayout shows only on READY, imagesContainer only on LOADING, and formScroll
        // follows showForm.
        if ((dirtyFlags & 0xc8000L) != 0L) {
            footerLayout.setVisibility(readyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerTitle, caseNumberText);
            formScroll.setVisibility(formVisibility);
            imagesContainer.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc0080L) != 0L) {
            submitButton.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 0xc0100L) != 0L) {
            imageGallery.setAddVisible(addVisible);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            imageGallery.setVisibility(galleryVisibility);
        }
        // Bit 14: the current photo items, or null, go to the gallery.
        if ((dirtyFlags & 0xc4000L) != 0L) {
            imageGallery.setItems(imageItems);
        }
        // A change in either photos (bit 4) or documents (bit 13) reformats the one shared count.
        if ((dirtyFlags & 0xc2010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(imagesLabel, mediaCount);
        }
    }

    /**
     * True while any bit, full-rebind bit included, is waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = false;
            if (dirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    /**
     * Assigns rather than ORs: any pending bits are replaced by bit 19. That loses nothing,
     * because bit 19 alone reruns every view block and also reattaches the j0_2 listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 524288L;
        }

        this.requestRebind();
    }

    /**
     * Maps each local field id to its dirty bit: local id N sets bit N, the same ids
     * executeBindings passes to updateLiveDataRegistration. Only fieldId 0 sets a bit; any other
     * fieldId, or a local id outside 0 to 16, returns false and leaves the flags unchanged. Local
     * id 0 is handled inline instead of through a mark method.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        handled = true;
                    }
                }
                break;
            case 1:
                handled = this.markTitleChanged(fieldId);
                break;
            case 2:
                handled = this.markDescriptionChanged(fieldId);
                break;
            case 3:
                handled = this.markCaseStatusChanged(fieldId);
                break;
            case 4:
                handled = this.markSeverityChanged(fieldId);
                break;
            case 5:
                handled = this.markGalleryVisibleChanged(fieldId);
                break;
            case 6:
                handled = this.markErrorChanged(fieldId);
                break;
            case 7:
                handled = this.markDeleteVisibleChanged(fieldId);
                break;
            case 8:
                handled = this.markUploadVisibleChanged(fieldId);
                break;
            case 9:
                handled = this.markAddVisibleChanged(fieldId);
                break;
            case 10:
                handled = this.markSelectedSeverityChanged(fieldId);
                break;
            case 11:
                handled = this.markAssetChanged(fieldId);
                break;
            case 12:
                handled = this.markAssetReadyChanged(fieldId);
                break;
            case 13:
                handled = this.markMediaCountChanged(fieldId);
                break;
            case 14:
                handled = this.markItemsChanged(fieldId);
                break;
            case 15:
                handled = this.markCaseDetailsChanged(fieldId);
                break;
            case 16:
                handled = this.markMediaListChanged(fieldId);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Stores the handler and sets bit 17, so the click, file and gallery listeners and both form
     * inputs are bound again on the next pass. Property id 15 is notified before the rebind is
     * requested.
     */
    @Override
    public final void setFormHandler(CreateCaseFragment handler) {
        this.formHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 131072L;
        }

        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    /** Binds the form to its view model; bit 18 recomputes everything read from it. */
    public final void setViewModel(CreateCaseViewModel viewModel) {
        // Bit 18 reruns every view block except the two that attach listeners, which need bit 17
        // or 19; listeners already on the views stay in place.
        this.contract = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 262144L;
        }
        this.requestRebind();
    }
}
