/*
 * Keeps the case edit screen's views in step with a view model and a CaseActions host. Each
 * observed LiveData reports a change through o(), which ORs one bit into dirtyFlags; d() later
 * takes and clears those bits and writes new values into only the matching views. The constructor
 * casts the inflated views, clears their tags, tags the root view with this binding, builds nine
 * j0_2 listeners and calls l() to schedule a full first pass. setDetailState swaps the host and
 * dirties the bit that drives click wiring and form-field binding. Clicks from the severity rows,
 * radios and icons reach onClick, which passes a fixed CaseSeverity to the host when one is set.
 * Within this class, every read and write of dirtyFlags happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.CaseSeverity;
import com.jaldevik.jcblivelink.ui.uptime.EditCaseFragment;
import com.jaldevik.jcblivelink.ui.view.TextFormInput;
import com.jaldevik.jcblivelink.ui.view.caseimagegallery.CaseImageGallery;
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel;

import app.cases.form.CaseAttachmentsForm;
import app.media.state.FilesState;
import app.media.state.CaseActionState;
import adapters.FormInputBindings;
import app.ui.cases.CaseFileListBindings;
import app.media.state.ImagesState;
import app.ui.cases.CaseActions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;
import component.BindingComponent;
import app.callback.ClickHandler;
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel;
import java.util.List;

/**
 * Binds the case edit layout to an EditCaseViewModel (held in viewModel) and a CaseActions (held
 * in detailState). Every observable the layout reads owns one bit in dirtyFlags, and d() refreshes
 * only the views whose bits are set.
 */
public final class EditCaseBinding extends CaseFormBinding implements ClickHandler {

    /**
     * Maps the layout ids of views that d() never touches to indexes 26 to 38, above the 0 to 25
     * indexes the constructor casts into bound fields; the 39 passed to n_2.n is one more than the
     * highest index, 38.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edit_case_description, 26);
        viewIds.put(R.id.edit_case_asset_condition_subtitle, 27);
        viewIds.put(R.id.edit_case_asset_condition, 28);
        viewIds.put(R.id.edit_case_asset_condition_operational_icon, 29);
        viewIds.put(R.id.edit_case_asset_condition_label, 30);
        viewIds.put(R.id.edit_case_asset_condition_partially_operational_icon, 31);
        viewIds.put(R.id.edit_case_asset_condition_partially_operational_label, 32);
        viewIds.put(R.id.edit_case_asset_condition_non_operational_icon, 33);
        viewIds.put(R.id.edit_case_asset_condition_non_operational_label, 34);
        viewIds.put(R.id.edit_case_gutter_start, 35);
        viewIds.put(R.id.edit_case_gutter_end, 36);
        viewIds.put(R.id.edit_case_confirmation_popup_icon, 37);
        viewIds.put(R.id.edit_case_confirmation_popup_description, 38);
    }

    /**
     * Created lazily in d() with argument 1 the first time the full-refresh or host bit is set
     * while detailState is non-null, then reused; each such pass points its fragment field at the
     * current host. It is installed on actionButton.
     */
    public EditCaseClickListener addImageListener;

    /**
     * Same lifecycle as addImageListener but built with argument 0. It is installed on
     * secondaryButton, so both buttons change host together.
     */
    public EditCaseClickListener addMediaListener;

    // Bit mask of the bindings that still have to be re-evaluated
    public long dirtyFlags = -1L;

    /**
     * Each j0_2 is built in the constructor with a distinct id from 1 to 9 and this binding. These
     * are the same numbers onClick switches on. d() installs them on the three severity radios,
     * rows and icons, and does so only on the full-refresh pass.
     */
    public final j0_2 flagHighListener;
    public final j0_2 flagLowListener;
    public final j0_2 highListener;
    public final j0_2 lowListener;
    public final j0_2 highButtonListener;
    public final j0_2 lowButtonListener;
    public final j0_2 mediumListener;
    public final j0_2 flagMediumListener;
    public final j0_2 mediumButtonListener;

    /**
     * Gathers the layout's views into an array of 39 slots with n_2.n and hands it to the private
     * constructor. The slot indexes must line up with the casts made there.
     */
    public EditCaseBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 39,
                null, viewIds));
    }

    /**
     * The cast order into super must match the indexes the layout assigns. A mismatch throws
     * ClassCastException or binds the wrong view. Index 0 is the root ConstraintLayout, which is
     * not passed to super.
     */
    private EditCaseBinding(View view, BindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view,
                (TextFormInput) objects[3],
                (RadioButton) objects[16],
                (ConstraintLayout) objects[15],
                (TextView) objects[17],
                (AppCompatImageView) objects[18],
                (RadioButton) objects[8],
                (ConstraintLayout) objects[7],
                (TextView) objects[9],
                (AppCompatImageView) objects[10],
                (RadioButton) objects[12],
                (ConstraintLayout) objects[11],
                (TextView) objects[13],
                (AppCompatImageView) objects[14],
                (ConstraintLayout) objects[23],
                (TextView) objects[24],
                (Button) objects[25],
                (TextFormInput) objects[2],
                (RecyclerView) objects[6],
                (ScrollView) objects[1],
                (CaseImageGallery) objects[5],
                (ConstraintLayout) objects[20],
                (TextView) objects[22],
                (ProgressBar) objects[21],
                (TextView) objects[4],
                (Button) objects[19]
        );
        


        notesInput.setTag(null);
        radioFirst.setTag(null);
        rowFirst.setTag(null);
        labelFirst.setTag(null);
        iconFirst.setTag(null);
        radioSecond.setTag(null);
        rowSecond.setTag(null);
        labelSecond.setTag(null);
        iconSecond.setTag(null);
        radioThird.setTag(null);
        rowThird.setTag(null);
        labelThird.setTag(null);
        iconThird.setTag(null);
        rowFourth.setTag(null);
        labelFourth.setTag(null);
        actionButton.setTag(null);
        titleInput.setTag(null);
        recyclerView.setTag(null);
        scrollView.setTag(null);
        imageGallery.setTag(null);
        rowFifth.setTag(null);
        labelFifth.setTag(null);
        progressBar.setTag(null);
        statusLabel.setTag(null);
        secondaryButton.setTag(null);

        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can look the binding up by that key.
        view.setTag(R.id.dataBinding, this);

        // The ids run in groups of three per severity: 1 to 3 LOW, 4 to 6 MEDIUM, 7 to 9 HIGH.
        // onClick gives the third id of each group a different action from the other two.
        flagHighListener =
                new j0_2(9, 1, this);
        flagLowListener =
                new j0_2(3, 1, this);
        highListener =
                new j0_2(7, 1, this);
        lowListener =
                new j0_2(2, 1, this);
        highButtonListener =
                new j0_2(8, 1, this);
        lowButtonListener =
                new j0_2(1, 1, this);
        mediumListener =
                new j0_2(5, 1, this);
        flagMediumListener =
                new j0_2(6, 1, this);
        mediumButtonListener =
                new j0_2(4, 1, this);

        // The field starts at -1. l() overwrites it with only the full-refresh bit 0x4000 and then
        // calls q(). Because every mask tested in d() contains 0x4000, the first pass sets every
        // bound view.
        l();
    }

    /**
     * Slot 6, isSubmitted. Bit 0x40 feeds only the visibility of rowFourth. For any fieldId other
     * than 0, dirtyFlags is left alone and false is returned, so the binding is not asked to
     * refresh.
     */
    public final boolean onChangeAddVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the documents field's items list. Bit 0x100 only triggers a recount of the combined
     * media total shown in statusLabel.
     */
    public final boolean onChangeAssetDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, the case number LiveData. Bit 0x200 re-formats the text of labelFourth.
     */
    public final boolean onChangeCaseNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, statusMessage. It dirties only the labelFifth text.
     */
    public final boolean onChangeCount(int fieldId) {
        // Like its siblings, this leaves dirtyFlags unchanged and returns false for any fieldId
        // other than 0.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, the photos field's currentItems. Bit 0x400 feeds imageGallery.setItems only.
     */
    public final boolean onChangeImageList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the photos field's items list. Bit 0x20 recounts the image total that is added into
     * the statusLabel media count.
     */
    public final boolean onChangeMediaCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, the documents field's currentItems. Bit 0x800 re-sends the file list to
     * recyclerView.
     */
    public final boolean onChangeMediaList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, isEditing. Bit 0x4 controls the visibility of scrollView.
     */
    public final boolean onChangeSaving(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the severity LiveData. Bit 0x2 recomputes the visibility of the three severity
     * labels.
     */
    public final boolean onChangeSeverity(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the form severity field's currentValue string. Bit 0x10 recomputes which of the
     * three radios is checked.
     */
    public final boolean onChangeSystemValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, isAddImageVisible. Bit 0x80 toggles the gallery's add control.
     */
    public final boolean onChangeVisibilityFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int callbackId) {
        // Ids 1 to 3 act with LOW, 4 to 6 with MEDIUM and 7 to 9 with HIGH. The third id of each
        // group calls showSeverityInfo and the other two call setSeverity. For example, a tap on
        // iconThird, which carries flagMediumListener (id 6), calls showSeverityInfo(MEDIUM).
        switch (callbackId) {
            case 1: {
                // The field is read once into a local, so the null check and the call use the same
                // reference. With no host set, the click is dropped.
                CaseActions detailState = this.detailState;
                boolean hasFragment1 = detailState != null;
                if (hasFragment1) {
                    CaseSeverity severity = CaseSeverity.LOW;
                    // Requires that the host is an EditCaseFragment. Any other CaseActions
                    // implementation makes this cast throw ClassCastException.
                    EditCaseFragment viewModel1 = (EditCaseFragment) detailState;
                    viewModel1.setSeverity(severity);
                }
                break;
            }
            case 2: {
                CaseActions detailState = this.detailState;
                boolean hasFragment1 = detailState != null;
                if (hasFragment1) {
                    CaseSeverity severity = CaseSeverity.LOW;
                    EditCaseFragment viewModel1 = (EditCaseFragment) detailState;
                    viewModel1.setSeverity(severity);
                }
                break;
            }

            case 3: {
                CaseActions detailState = this.detailState;
                boolean hasFragment1 = detailState != null;
                if (hasFragment1) {
                    CaseSeverity severity = CaseSeverity.LOW;
                    EditCaseFragment viewModel1 = (EditCaseFragment) detailState;
                    viewModel1.showSeverityInfo(severity);
                }
                break;
            }

            case 4: {
                CaseActions detailState = this.detailState;
                boolean hasFragment1 = detailState != null;
                if (hasFragment1) {
                    CaseSeverity severity = CaseSeverity.MEDIUM;
                    EditCaseFragment viewModel1 = (EditCaseFragment) detailState;
                    viewModel1.setSeverity(severity);
                }
                break;
            }

            case 5: {
                CaseActions detailState = this.detailState;
                boolean hasFragment1 = detailState != null;
                if (hasFragment1) {
                    CaseSeverity severity = CaseSeverity.MEDIUM;
                    EditCaseFragment viewModel1 = (EditCaseFragment) detailState;
                    viewModel1.setSeverity(severity);
                }
                break;
            }
            case 6: {
                CaseActions detailState = this.detailState;
                boolean hasFragment1 = detailState != null;
                if (hasFragment1) {
                    CaseSeverity severity = CaseSeverity.MEDIUM;
                    EditCaseFragment viewModel1 = (EditCaseFragment) detailState;
                    viewModel1.showSeverityInfo(severity);
                }
                break;
            }
            case 7: {
                CaseActions detailState = this.detailState;
                boolean hasFragment1 = detailState != null;
                if (hasFragment1) {
                    CaseSeverity severity = CaseSeverity.HIGH;
                    EditCaseFragment viewModel1 = (EditCaseFragment) detailState;
                    viewModel1.setSeverity(severity);
                }
                break;
            }

            case 8: {
                CaseActions detailState = this.detailState;
                boolean hasFragment1 = detailState != null;
                if (hasFragment1) {
                    CaseSeverity severity = CaseSeverity.HIGH;
                    EditCaseFragment viewModel1 = (EditCaseFragment) detailState;
                    viewModel1.setSeverity(severity);
                }
                break;
            }
            case 9: {
                CaseActions detailState = this.detailState;
                boolean hasFragment1 = detailState != null;
                if (hasFragment1) {
                    CaseSeverity severity = CaseSeverity.HIGH;
                    EditCaseFragment viewModel1 = (EditCaseFragment) detailState;
                    viewModel1.showSeverityInfo(severity);
                }
                break;
            }
            // Ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }

    @Override
    public final void d() {
        long mediaFlags;
        // Takes the pending bits and clears them under the lock. A change that arrives while this
        // pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            mediaFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CaseActions detailState = this.detailState;
        EditCaseViewModel baseViewModel = (EditCaseViewModel) this.viewModel;
        String lowValue;
        String mediumValue;
        String highValue;
        // The enum system values are needed only to decide the radio checks, so they are fetched
        // only when bit 0x10 or a mask bit such as the full-refresh bit is set.
        if ((mediaFlags & 0x6010L) != 0L) {
            lowValue = CaseSeverity.LOW.getSystemValue();
            mediumValue = CaseSeverity.MEDIUM.getSystemValue();
            highValue = CaseSeverity.HIGH.getSystemValue();
        } else {
            lowValue = null;
            mediumValue = null;
            highValue = null;
        }
        EditCaseClickListener addImageListener;
        EditCaseClickListener addMediaListener;
        androidx.fragment.app.FragmentManager supportFragmentManager;
        if ((mediaFlags & 0x7000L) != 0L) {
            // The listeners are built only when the host is non-null. Otherwise they stay null,
            // and the 0x5000 block below then installs null listeners, which detaches the buttons
            // from a removed host.
            if ((mediaFlags & 0x5000L) != 0L && detailState != null) {
                addImageListener = this.addImageListener;
                // The cached instance is reused across passes. Only its fragment field is
                // repointed at the current host.
                if (addImageListener == null) {
                    addImageListener = new EditCaseClickListener(1);
                    this.addImageListener = addImageListener;
                }
                addImageListener.fragment = detailState;
                addMediaListener = this.addMediaListener;
                if (addMediaListener == null) {
                    addMediaListener = new EditCaseClickListener(0);
                    this.addMediaListener = addMediaListener;
                }
                addMediaListener.fragment = detailState;
            } else {
                addImageListener = null;
                addMediaListener = null;
            }
            if (detailState != null) {
                supportFragmentManager = ((androidx.fragment.app.z_2) detailState).K();
            } else {
                supportFragmentManager = null;
            }
        } else {
            addImageListener = null;
            addMediaListener = null;
            supportFragmentManager = null;
        }
        boolean highSelected;
        boolean mediumSelected;
        boolean lowSelected;
        CaseActionState detailsField;
        CaseActionState additionalInfoField;
        List fileItems;
        boolean addImageVisible;
        int statusMessage;
        String caseNumberText;
        int mediumVisibility;
        int highVisibility;
        int lowVisibility;
        List imageItems;
        int confirmationVisibility;
        int formVisibility;
        String mediaText;
        int progressBarVisibility;
        // 0x7fff covers every bit from 0x1 through 0x4000. When none is set, all locals take
        // defaults, and since every later mask lies inside 0x7fff, no view is written.
        if ((mediaFlags & 0x7fffL) != 0L) {
            // Combines slot 0 (isLoading, bit 0x1) with the full-refresh bits.
            long loadingFlags = mediaFlags & 0x6001L;
            if (loadingFlags != 0L) {
                androidx.lifecycle.LiveData loadingEmitter = baseViewModel != null
                        ? ((EditCaseViewModel) baseViewModel).isLoading : null;
                // The slot number given to u() here matches the case in o() whose bit drives this
                // block. The same pairing holds for every u() call below, from slot 0 through slot
                // 11.
                u(0, loadingEmitter);
                boolean loading = androidx.databinding.n_2.s(loadingEmitter != null
                        ? (Boolean) loadingEmitter.getValue() : null);
                if (loadingFlags != 0L) {
                    if (loading) {
                        mediaFlags |= 65536L;
                    } else {
                        mediaFlags |= 32768L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. Loading shows rowFifth and progressBar
                // together, and not loading hides both.
                if (loading) {
                    progressBarVisibility = 0;
                } else {
                    progressBarVisibility = 8;
                }
            } else {
                progressBarVisibility = 0;
            }
            // Reads the severity LiveData, slot 1, to decide which one of the three labels to
            // show.
            long severityFlags = mediaFlags & 0x6002L;
            if (severityFlags != 0L) {
                androidx.lifecycle.LiveData severity = baseViewModel != null
                        ? ((EditCaseViewModel) baseViewModel).getSeverityLiveData() : null;
                u(1, severity);
                CaseSeverity severityValue = severity != null ? (CaseSeverity) severity.getValue() : null;
                // Example: a MEDIUM value gives false, false, true, so only labelThird is VISIBLE.
                // A null value fails all three comparisons and hides all three labels.
                boolean isLowValue = severityValue == CaseSeverity.LOW;
                boolean isHighValue = severityValue == CaseSeverity.HIGH;
                boolean isMediumValue = severityValue == CaseSeverity.MEDIUM;
                if (severityFlags != 0L) {
                    if (isLowValue) {
                        mediaFlags |= 1048576L;
                    } else {
                        mediaFlags |= 524288L;
                    }
                }
                if ((mediaFlags & 0x6002L) != 0L) {
                    if (isHighValue) {
                        mediaFlags |= 67108864L;
                    } else {
                        mediaFlags |= 33554432L;
                    }
                }
                if ((mediaFlags & 0x6002L) != 0L) {
                    if (isMediumValue) {
                        mediaFlags |= 262144L;
                    } else {
                        mediaFlags |= 131072L;
                    }
                }
                if (isLowValue) {
                    lowVisibility = 0;
                } else {
                    lowVisibility = 8;
                }
                if (isHighValue) {
                    highVisibility = 0;
                } else {
                    highVisibility = 8;
                }
                if (isMediumValue) {
                    mediumVisibility = 0;
                } else {
                    mediumVisibility = 8;
                }
            } else {
                mediumVisibility = 0;
                lowVisibility = 0;
                highVisibility = 0;
            }
            // The form is fetched only if one of its sub-blocks will run: images, severity value,
            // host-driven fields, or files.
            if ((mediaFlags & 0x7d30L) != 0L) {
                CaseAttachmentsForm formValues = baseViewModel != null
                        ? ((EditCaseViewModel) baseViewModel).getForm() : null;
                int imageCount;
                // 0x6120 sits inside 0x6520. This guarantees imageCount is computed whenever the
                // files block below needs it for the media total.
                if ((mediaFlags & 0x6520L) != 0L) {
                    ImagesState attachmentsImages = formValues != null ? formValues.photosField : null;
                    if ((mediaFlags & 0x6120L) != 0L) {
                        androidx.lifecycle.LiveData imageTotal = attachmentsImages != null ? attachmentsImages.getItems() : null;
                        u(5, imageTotal);
                        // The count is 0 when the photos field, its LiveData or its current value
                        // is null.
                        imageCount = imageTotal != null && imageTotal.getValue() != null ? ((List) imageTotal.getValue()).size() : 0;
                    } else {
                        imageCount = 0;
                    }
                    if ((mediaFlags & 0x6400L) != 0L) {
                        androidx.lifecycle.LiveData imageList = attachmentsImages != null ? attachmentsImages.currentItems : null;
                        u(10, imageList);
                        if (imageList != null) {
                            imageItems = (List) imageList.getValue();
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
                // Each radio is checked only when its enum system value equals the form's current
                // string. The equals call is guarded, so a null on either side yields false.
                if ((mediaFlags & 0x6010L) != 0L) {
                    CaseActionState severityField = formValues != null ? formValues.severityField : null;
                    androidx.lifecycle.LiveData valueField = severityField != null ? severityField.currentValue : null;
                    u(4, valueField);
                    String systemValue;
                    if (valueField != null) {
                        systemValue = (String) valueField.getValue();
                    } else {
                        systemValue = null;
                    }
                    // Example: if currentValue holds CaseSeverity.HIGH.getSystemValue(),
                    // highSelected is true and the other two are false. A null currentValue leaves
                    // all three false.
                    highSelected = highValue != null ? highValue.equals(systemValue) : false;
                    mediumSelected = mediumValue != null ? mediumValue.equals(systemValue) : false;
                    if (lowValue != null) {
                        lowSelected = lowValue.equals(systemValue);
                    } else {
                        lowSelected = false;
                    }
                } else {
                    lowSelected = false;
                    mediumSelected = false;
                    highSelected = false;
                }
                // The two text fields are taken from the form only on the host or full-refresh
                // bits, because they are rebound together with the lifecycle owner.
                if ((mediaFlags & 0x7000L) != 0L && formValues != null) {
                    detailsField = formValues.detailsField;
                    additionalInfoField = formValues.additionalInfoField;
                } else {
                    detailsField = null;
                    additionalInfoField = null;
                }
                if ((mediaFlags & 0x6920L) != 0L) {
                    FilesState attachmentsFiles = formValues != null ? formValues.documentsField : null;
                    if ((mediaFlags & 0x6120L) != 0L) {
                        androidx.lifecycle.LiveData mediaTotal = attachmentsFiles != null ? attachmentsFiles.getItems() : null;
                        u(8, mediaTotal);
                        // The total adds the documents list size to imageCount. For example, 2
                        // documents and 3 images give 5, which is inserted into
                        // R.string.case_media_count.
                        int mediaCount = (mediaTotal != null && mediaTotal.getValue() != null ? ((List) mediaTotal.getValue()).size() : 0)
                                + imageCount;
                        // The format string comes from statusLabel's own Resources, so it follows
                        // that view's configuration.
                        mediaText = String.format(statusLabel.getResources().getString(R.string.case_media_count),
                                Integer.valueOf(mediaCount));
                    } else {
                        mediaText = null;
                    }
                    if ((mediaFlags & 0x6800L) != 0L) {
                        androidx.lifecycle.LiveData fileList = attachmentsFiles != null ? attachmentsFiles.currentItems : null;
                        u(11, fileList);
                        if (fileList != null) {
                            fileItems = (List) fileList.getValue();
                        } else {
                            fileItems = null;
                        }
                    } else {
                        fileItems = null;
                    }
                } else {
                    mediaText = null;
                    fileItems = null;
                }
            } else {
                mediaText = null;
                lowSelected = false;
                fileItems = null;
                detailsField = null;
                mediumSelected = false;
                highSelected = false;
                additionalInfoField = null;
                imageItems = null;
            }
            // Reads isEditing, slot 2. Its result drives only scrollView: VISIBLE while editing,
            // GONE otherwise.
            long formFlags = mediaFlags & 0x6004L;
            if (formFlags != 0L) {
                androidx.lifecycle.LiveData formVisible = baseViewModel != null
                        ? ((EditCaseViewModel) baseViewModel).isEditing() : null;
                u(2, formVisible);
                boolean visible = androidx.databinding.n_2.s(formVisible != null ? (Boolean) formVisible.getValue() : null);
                if (formFlags != 0L) {
                    if (visible) {
                        mediaFlags |= 4194304L;
                    } else {
                        mediaFlags |= 2097152L;
                    }
                }
                if (visible) {
                    formVisibility = 0;
                } else {
                    formVisibility = 8;
                }
            } else {
                formVisibility = 0;
            }
            if ((mediaFlags & 0x6008L) != 0L) {
                androidx.lifecycle.LiveData count = baseViewModel != null
                        ? ((EditCaseViewModel) baseViewModel).statusMessage : null;
                u(3, count);
                // The integer is later passed to TextView.setText(int), which treats it as a
                // string resource id.
                statusMessage = androidx.databinding.n_2.r(count != null ? (Integer) count.getValue() : null);
            } else {
                statusMessage = 0;
            }
            // Reads isSubmitted, slot 6. The result shows or hides rowFourth.
            long confirmationFlags = mediaFlags & 0x6040L;
            if (confirmationFlags != 0L) {
                androidx.lifecycle.LiveData confirmationVisible = baseViewModel != null
                        ? ((EditCaseViewModel) baseViewModel).isSubmitted() : null;
                u(6, confirmationVisible);
                boolean visible = androidx.databinding.n_2.s(confirmationVisible != null
                        ? (Boolean) confirmationVisible.getValue() : null);
                if (confirmationFlags != 0L) {
                    if (visible) {
                        mediaFlags |= 16777216L;
                    } else {
                        mediaFlags |= 8388608L;
                    }
                }
                if (visible) {
                    confirmationVisibility = 0;
                } else {
                    confirmationVisibility = 8;
                }
            } else {
                confirmationVisibility = 0;
            }
            // Reads isAddImageVisible, slot 7, which d() passes straight to
            // imageGallery.setAddVisible.
            if ((mediaFlags & 0x6080L) != 0L) {
                androidx.lifecycle.LiveData isMediaVisible = baseViewModel != null
                        ? ((EditCaseViewModel) baseViewModel).isAddImageVisible : null;
                u(7, isMediaVisible);
                addImageVisible = androidx.databinding.n_2.s(isMediaVisible != null
                        ? (Boolean) isMediaVisible.getValue() : null);
            } else {
                addImageVisible = false;
            }
            if ((mediaFlags & 0x6200L) != 0L) {
                androidx.lifecycle.LiveData caseNumber = baseViewModel != null
                        ? ((EditCaseViewModel) baseViewModel).getCaseNumberLiveData() : null;
                u(9, caseNumber);
                String numberValue = caseNumber != null ? (String) caseNumber.getValue() : null;
                // labelFourth's resource string receives the case number as its format argument.
                caseNumberText = String.format(
                        labelFourth.getResources().getString(R.string.case_number_with_placeholder),
                        numberValue);
            } else {
                caseNumberText = null;
            }
        } else {
            lowSelected = false;
            mediumSelected = false;
            highSelected = false;
            highVisibility = 0;
            lowVisibility = 0;
            mediumVisibility = 0;
            confirmationVisibility = 0;
            formVisibility = 0;
            addImageVisible = false;
            progressBarVisibility = 0;
            statusMessage = 0;
            caseNumberText = null;
            imageItems = null;
            fileItems = null;
            detailsField = null;
            mediaText = null;
            additionalInfoField = null;
        }
        // Runs only on the full-refresh pass set by l(). It fixes input options, the gallery's
        // delete control and the nine severity click listeners, none of which depend on observed
        // data.
        if ((mediaFlags & 0x4000L) != 0L) {
            FormInputBindings.setInputOption(notesInput, true);
            // Row pairing: the first radio, row and icon act on HIGH; the second set's listeners
            // are in the LOW group; the third set acts on MEDIUM. Each one's listener carries the
            // id that onClick maps to that severity.
            radioFirst.setOnClickListener(highButtonListener);
            rowFirst.setOnClickListener(highListener);
            iconFirst.setOnClickListener(flagHighListener);
            radioSecond.setOnClickListener(lowListener);
            rowSecond.setOnClickListener(lowButtonListener);
            iconSecond.setOnClickListener(flagLowListener);
            radioThird.setOnClickListener(mediumListener);
            rowThird.setOnClickListener(mediumButtonListener);
            iconThird.setOnClickListener(flagMediumListener);

            FormInputBindings.setInputOption(titleInput, true);
            imageGallery.setDeleteVisible(true);
        }
        // Rebinding both inputs on a host change also passes the current lifecycle owner again,
        // alongside the form field.
        if ((mediaFlags & 0x7000L) != 0L) {
            FormInputBindings.bindFormField(notesInput, detailsField, getLifecycleOwner());
            FormInputBindings.bindFormField(titleInput, additionalInfoField, getLifecycleOwner());
        }
        // radioFirst gets highSelected, radioSecond gets lowSelected and radioThird gets
        // mediumSelected, matching the listener pairing above.
        if ((mediaFlags & 0x6010L) != 0L) {
            com.ibm.icu.impl.l_2.Z0(radioFirst, highSelected);
            com.ibm.icu.impl.l_2.Z0(radioSecond, lowSelected);
            com.ibm.icu.impl.l_2.Z0(radioThird, mediumSelected);
        }
        // The labels follow the severity LiveData, not the form's string value, so they can differ
        // from the radio checks if the two sources disagree.
        if ((mediaFlags & 0x6002L) != 0L) {
            labelFirst.setVisibility(highVisibility);
            labelSecond.setVisibility(lowVisibility);
            labelThird.setVisibility(mediumVisibility);
        }
        if ((mediaFlags & 0x6040L) != 0L) {
            rowFourth.setVisibility(confirmationVisibility);
        }
        if ((mediaFlags & 0x6200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelFourth, caseNumberText);
        }
        // Installs host-driven handlers on both buttons, the file list and the gallery. With a
        // null host, all of them receive null.
        if ((mediaFlags & 0x5000L) != 0L) {
            actionButton.setOnClickListener(addImageListener);
            CaseFileListBindings.setOnFileClickListener(recyclerView, detailState);
            CaseFileListBindings.setOnFileChosenListener(recyclerView, detailState);
            imageGallery.setOnAddClickListener(detailState);
            imageGallery.setOnImageClickListener(detailState);
            secondaryButton.setOnClickListener(addMediaListener);
        }
        // Passes the documents field's current list, which may be null, to the file list adapter
        // binding.
        if ((mediaFlags & 0x6800L) != 0L) {
            CaseFileListBindings.setAssetPdfImageList(recyclerView, fileItems);
        }
        if ((mediaFlags & 0x6004L) != 0L) {
            scrollView.setVisibility(formVisibility);
        }
        if ((mediaFlags & 0x6080L) != 0L) {
            imageGallery.setAddVisible(addImageVisible);
        }
        if ((mediaFlags & 0x6400L) != 0L) {
            imageGallery.setItems(imageItems);
        }
        // rowFifth and progressBar share one visibility value, so they appear and disappear
        // together.
        if ((mediaFlags & 0x6001L) != 0L) {
            rowFifth.setVisibility(progressBarVisibility);
            progressBar.setVisibility(progressBarVisibility);
        }
        // Applies the resource id taken from statusMessage.
        if ((mediaFlags & 0x6008L) != 0L) {
            labelFifth.setText(statusMessage);
        }
        // mediaText is refreshed when either list size or the full-refresh bit changes.
        if ((mediaFlags & 0x6120L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusLabel, mediaText);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 16384L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean hasnull = false;
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    hasnull = true;
                }
                return hasnull;
            }
            case 1: {
                return onChangeSeverity(fieldId);
            }
            case 2: {
                return onChangeSaving(fieldId);
            }
            case 3: {
                return onChangeCount(fieldId);
            }
            case 4: {
                return onChangeSystemValue(fieldId);
            }
            case 5: {
                return onChangeMediaCount(fieldId);
            }
            case 6: {
                return onChangeAddVisible(fieldId);
            }
            case 7: {
                return onChangeVisibilityFlag(fieldId);
            }
            case 8: {
                return onChangeAssetDetail(fieldId);
            }
            case 9: {
                return onChangeCaseNumber(fieldId);
            }
            case 10: {
                return onChangeImageList(fieldId);
            }
            case 11: {
                return onChangeMediaList(fieldId);
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setDetailState(CaseActions detailState) {
        this.detailState = detailState;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        c(15);
        q();
    }
}
