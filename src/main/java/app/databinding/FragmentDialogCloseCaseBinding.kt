/*
 * Binds the close-case dialog layout to a form view model and a state object, driving button
 * listeners, visibility of the loading, form and closed sections, the case-number label and the
 * multi-line input from LiveData. Each source of change sets a bit in mDirtyFlags:
 * setFormViewModel sets 0x40, invalidateAll sets 0x100, and the o callback sets one low bit per
 * observed LiveData. executeBindings takes and clears those bits under a lock, recomputes only the
 * values whose masks match, and writes only the matching views. The included header binding is
 * kept in step through invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindingsOn.
 */
package app.databinding

import adapters.FormInputBindings
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.media.state.CaseActionState
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.api.dto.CaseDto
import com.jaldevik.jcblivelink.ui.view.TextFormInput
import com.jaldevik.jcblivelink.viewmodel.CaseClosedPredicate
import com.jaldevik.jcblivelink.viewmodel.CloseCaseLoadingPredicate
import com.jaldevik.jcblivelink.viewmodel.CloseCaseShowFormPredicate
import com.jaldevik.jcblivelink.viewmodel.CloseCaseViewModel
import component.BindingComponent
import app.di.base.Logger2
import app.data.source.LoadResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.listeners.ClickListenerTarget

/**
 * The os array comes from mapBindings with 18 slots; indices 2 to 9 are handed to the superclass
 * as typed views, with index 9 the included header binding, while 0 and 1 are layouts that only
 * have their tags cleared.
 */
class FragmentDialogCloseCaseBinding private constructor(component: BindingComponent, view: View, os: Array<Any?>) : TextFormBinding(component, view, os[6] as ConstraintLayout, os[7] as TextView, os[8] as Button, os[4] as Group, os[9] as ConstrainedItemBinding, os[2] as TextFormInput, os[5] as ConstraintLayout, os[3] as Button) {

    /**
     * Both listeners are created once in executeBindings and then only have their viewModel
     * repointed on later passes, so the same listener objects stay attached to the buttons.
     */
    var cancelListenerFormEventsClose_case_confirmation_popup_cancel_button: CloseCaseClickListener? = null
    var submitListenerFormEventsDoSubmitFormEventClose_case_sign_off_button: CloseCaseClickListener? = null

    /**
     * Bit map as the code uses it: 0x1 loading LiveData, 0x2 show-form LiveData, 0x4 closed
     * LiveData, 0x8 canSubmit, 0x10 case result, 0x40 form view model, 0x80 state, 0x100 full
     * rebind. The -1 start value is replaced by 0x100 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Inflated views are looked up by index: 18 slots, the header include at 9 and the id-only
     * views at 10 to 17.
     */
    constructor(view: View, component: BindingComponent) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 18, INCLUDES, VIEWS_WITH_IDS)
    )

    /**
     * Tags are cleared before the root is tagged with this binding; invalidateAll then forces the
     * first pass to write every view.
     */
    init {
        container.setTag(null)
        labelText.setTag(null)
        actionButton.setTag(null)
        group.setTag(null)
        setContainedBinding(headerRow)
        inputField.setTag(null)
        contentLayout.setTag(null)
        secondaryButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        (os[1] as ConstraintLayout).setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel = this.mFormViewModel
        val handler = this.mFormState
        var closedVisibility = 0
        var cancelListener: CloseCaseClickListener? = null
        var submitListener: CloseCaseClickListener? = null
        var owner: LifecycleOwner? = null
        // 0x1c0 is 0x40, 0x80 and 0x100 together: the listeners and owner are rebuilt only when
        // the view model or state was replaced, or on a full rebind.
        if ((dirtyFlags and 0x1c0L) != 0L) {
            if ((dirtyFlags and 0x140L) != 0L && viewModel != null) {
                cancelListener = this.cancelListenerFormEventsClose_case_confirmation_popup_cancel_button
                if (cancelListener == null) {
                    cancelListener = CloseCaseClickListener(1)
                    this.cancelListenerFormEventsClose_case_confirmation_popup_cancel_button = cancelListener
                }
                cancelListener.viewModel = viewModel
                submitListener = this.submitListenerFormEventsDoSubmitFormEventClose_case_sign_off_button
                if (submitListener == null) {
                    submitListener = CloseCaseClickListener(0)
                    this.submitListenerFormEventsDoSubmitFormEventClose_case_sign_off_button = submitListener
                }
                submitListener.viewModel = viewModel
            }
            // The owner passed later to bindFormField is the view model's viewLifecycleOwner, or
            // null when no view model is set.
            owner = if (viewModel != null) (viewModel as androidx.fragment.app.Fragment).viewLifecycleOwner else null
        }
        var showFormVisibility = 0
        var maxHeight = 0
        var viewModelCanSubmitValue = false
        var headerVisibility = 0
        var contentVisibility = 0
        var inputState: CaseActionState? = null
        var caseNumberText: String? = null
        if ((dirtyFlags and 0x1dfL) != 0L) {
            val loadingFlags = dirtyFlags and 0x181L
            closedVisibility = 8
            if (loadingFlags != 0L) {
                val loading = if (handler != null) {
                    ((handler as CloseCaseViewModel).state as LiveData<CloseCaseViewModel.CloseCaseState>).map(CloseCaseLoadingPredicate)
                } else {
                    null
                }
                // Registration slot 0 makes a change in this LiveData call o with id 0, which sets
                // bit 0x1 and schedules a rebind.
                updateLiveDataRegistration(0, loading)
                // safeUnbox turns a null LiveData or null value into false, so with no state
                // object the content is gone (8) and the header visible (0).
                val isLoading = ViewDataBinding.safeUnbox(if (loading != null) loading.value as Boolean? else null)
                if (loadingFlags != 0L) {
                    dirtyFlags = if (isLoading) {
                        dirtyFlags or 0x400L or 0x1000L
                    } else {
                        dirtyFlags or 0x200L or 0x800L
                    }
                }
                // While loading, the content layout is shown and the header row hidden; otherwise
                // the reverse.
                contentVisibility = if (isLoading) 0 else 8
                headerVisibility = if (isLoading) 8 else 0
            }
            // 0x1c8 adds the canSubmit bit to the object-change bits. Example: if only canSubmit
            // changes, dirtyFlags is 0x8, the listener and loading blocks are skipped, canSubmit
            // is re-read here, and only secondaryButton.isEnabled is written.
            if ((dirtyFlags and 0x1c8L) != 0L) {
                val form = if (handler != null) (handler as CloseCaseViewModel).closeCaseHandler else null
                if ((dirtyFlags and 0x1c0L) != 0L && form != null) {
                    inputState = form.inputState
                }
                if ((dirtyFlags and 0x188L) != 0L) {
                    val canSubmit = if (form != null) form.canSubmit else null
                    // Slot 3 maps through o to bit 0x8, so a later canSubmit change repeats only
                    // this branch.
                    updateLiveDataRegistration(3, canSubmit)
                    viewModelCanSubmitValue = ViewDataBinding.safeUnbox(if (canSubmit != null) canSubmit.value as Boolean? else null)
                }
            }
            val showFormFlags = dirtyFlags and 0x182L
            if (showFormFlags != 0L) {
                val showForm = if (handler != null) {
                    ((handler as CloseCaseViewModel).state as LiveData<CloseCaseViewModel.CloseCaseState>).map(CloseCaseShowFormPredicate)
                } else {
                    null
                }
                // Slot 1 maps through o to bit 0x2, tying this visibility to the show-form
                // mapping.
                updateLiveDataRegistration(1, showForm)
                val isShown = ViewDataBinding.safeUnbox(if (showForm != null) showForm.value as Boolean? else null)
                if (showFormFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isShown) 0x10000L else 0x8000L)
                }
                // The group is gone (8) unless the mapped value is true.
                showFormVisibility = if (!isShown) 8 else 0
            }
            val closedFlags = dirtyFlags and 0x184L
            if (closedFlags != 0L) {
                val closed = if (handler != null) {
                    ((handler as CloseCaseViewModel).state as LiveData<CloseCaseViewModel.CloseCaseState>).map(CaseClosedPredicate)
                } else {
                    null
                }
                // Slot 2 maps through o to bit 0x4, so the container follows this value.
                updateLiveDataRegistration(2, closed)
                val isClosed = ViewDataBinding.safeUnbox(if (closed != null) closed.value as Boolean? else null)
                if (closedFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isClosed) 0x4000L else 0x2000L)
                }
                // The container is visible only when the closed mapping yields true; a null state
                // leaves it gone.
                if (isClosed) {
                    closedVisibility = 0
                }
            } else {
                closedVisibility = 0
            }
            // The height limit is read from resources only when the state object or a full rebind
            // is pending, and stays 0 when no state is set.
            if ((dirtyFlags and 0x180L) != 0L && handler != null) {
                val context = root.context
                maxHeight = context.resources.getDimension(R.dimen.close_case_input_max_height).toInt()
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                // The label reads the case number from the data of the LoadResult in errorMessage;
                // each step of the chain yields null when the one before is null, and the null
                // number is still passed to String.format.
                val caseData = if (handler != null) (handler as CloseCaseViewModel).errorMessage else null
                updateLiveDataRegistration(4, caseData)
                val resource = if (caseData != null) caseData.value as LoadResult<*>? else null
                val caseDto = if (resource != null) resource.data as CaseDto? else null
                val caseNumber = if (caseDto != null) caseDto.caseNumber else null
                caseNumberText = String.format(labelText.resources.getString(R.string.case_number_with_placeholder), caseNumber)
            }
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            container.visibility = closedVisibility
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, caseNumberText)
        }
        if ((dirtyFlags and 0x140L) != 0L) {
            actionButton.setOnClickListener(submitListener)
            headerRow.setItem(viewModel)
            secondaryButton.setOnClickListener(cancelListener)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            group.visibility = showFormVisibility
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            headerRow.root.visibility = headerVisibility
            contentLayout.visibility = contentVisibility
        }
        // Only a full rebind (0x100) sets the input option, so it is applied once after
        // invalidateAll and not on LiveData changes.
        if ((dirtyFlags and 0x100L) != 0L) {
            FormInputBindings.setInputOption(inputField, true)
        }
        if ((dirtyFlags and 0x180L) != 0L) {
            val input = inputField
            // Limit the input's text height and align its text to the top
            try {
                val binding = input.binding
                if (binding != null) {
                    val text = binding.input
                    text.maxHeight = maxHeight
                    text.gravity = Gravity.TOP
                }
            } catch (e: Exception) {
                Logger2.logError("CustomDataBinding", e)
            }
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            FormInputBindings.bindFormField(inputField, inputState, owner)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            // The secondary button, which carries the cancel listener, is enabled according to
            // canSubmit, which safeUnbox makes false when it is absent.
            secondaryButton.isEnabled = viewModelCanSubmitValue
        }
        // The header binding is flushed after this pass so that its setItem value from above is
        // applied in the same frame.
        executeBindingsOn(headerRow)
    }

    /**
     * Pending work exists if either this binding or the included header has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerRow.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x100, which matches every mask used in
            // executeBindings, so the next pass rewrites everything.
            this.mDirtyFlags = 256L
        }
        headerRow.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a LiveData change by registration slot: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets
     * 0x8, 4 sets 0x10 and 5 sets 0x20; only fieldId 0 counts, and any other id returns false
     * without marking anything.
     */
    override fun o(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1L
                    return true
                }
            }
            1 -> return onChangeViewModelCanSubmit(fieldId)
            2 -> return onChangeViewModelLoading(fieldId)
            3 -> return onChangeFormValid(fieldId)
            4 -> return onChangeViewModelCase(fieldId)
            5 -> return onChangeHeaderBinding(fieldId)
            else -> return false
        }
    }

    fun onChangeHeaderBinding(j: Int): Boolean {
        if (j != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32L
            return true
        }
    }

    fun onChangeViewModelCase(j: Int): Boolean {
        if (j != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
            return true
        }
    }

    fun onChangeFormValid(j: Int): Boolean {
        if (j != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
            return true
        }
    }

    fun onChangeViewModelLoading(j: Int): Boolean {
        if (j != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
            return true
        }
    }

    fun onChangeViewModelCanSubmit(j: Int): Boolean {
        if (j != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
            return true
        }
    }

    /**
     * The owner is forwarded so that LiveData in the header binding is observed with the same
     * lifecycle as this one.
     */
    override fun setLifecycleOwner(x: LifecycleOwner?) {
        super.setLifecycleOwner(x)
        headerRow.setLifecycleOwner(x)
    }

    /**
     * Setting the form view model marks 0x40, which rebuilds the listeners, the header item and
     * the form field on the next pass.
     */
    override fun setFormViewModel(x: ClickListenerTarget?) {
        mFormViewModel = x
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    companion object {
        /**
         * Slot 1 includes the header layout, placing its binding at index 9.
         */
        private val INCLUDES = IncludedLayouts(18)

        private val VIEWS_WITH_IDS = SparseIntArray()

        init {
            INCLUDES.setIncludes(
                1,
                arrayOf("fragment_dialog_close_case_header"),
                intArrayOf(9),
                intArrayOf(R.layout.fragment_dialog_close_case_header)
            )
            // These ids are only located and stored at indices 10 to 17; executeBindings never
            // writes them.
            VIEWS_WITH_IDS.put(R.id.close_case_info, 10)
            VIEWS_WITH_IDS.put(R.id.close_case_info_icon, 11)
            VIEWS_WITH_IDS.put(R.id.case_loading_popup_progress_bar, 12)
            VIEWS_WITH_IDS.put(R.id.case_loading_popup_description, 13)
            VIEWS_WITH_IDS.put(R.id.close_case_confirmation_popup_icon, 14)
            VIEWS_WITH_IDS.put(R.id.close_case_confirmation_popup_description, 15)
            VIEWS_WITH_IDS.put(R.id.close_case_gutter_start, 16)
            VIEWS_WITH_IDS.put(R.id.close_case_gutter_end, 17)
        }
    }
}
