/*
 * Binds a text input, an error line and a counter to a field-state view model exposing text,
 * validationMessage, isValid, minValue and maxValue. Each observed LiveData has a registration
 * slot and a dirty bit: onFieldChange sets the bit, and executeBindings takes the bits under the
 * lock and updates only the views whose masks match. Text flows both ways, since typed text is
 * written back through textChangeDelegate, called from a TextWatcher attached on full rebinds. A
 * background LiveData derived from isValid is built once per view model and cached in
 * validBackground.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import component.BindingComponent
import app.repository.UiLambdas
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.LiveData
import com.jaldevik.jcblivelink.R

/**
 * Passes slot 2 as the EditText and slots 3 and 1 as TextViews to the parent; slot 0 is the root
 * ConstraintLayout.
 */
class FleetFilterSearchBinding private constructor(_bindingComponent: BindingComponent, _root: android.view.View, bindings: Array<Any?>) 
    : app.databinding.EditTextBinding(_bindingComponent, _root, bindings[2] as EditText, bindings[3] as TextView, bindings[1] as TextView) {
    /**
     * Pairs the view model the mediator was built for with that mediator; executeBindings compares
     * the first element by identity.
     */
    private var validBackground: Pair<Any, LiveData<Int>>? = null

    /**
     * Runs from the TextWatcher's afterTextChanged. Writing the text fires the slot 0
     * registration, which sets bit 1 and rebinds the input.
     */
    val textChangeDelegate: InverseBindingListener = InverseBindingListener {
        // Two-way binding: the typed text goes back into the field state's text.
        mViewModel?.text?.setValue(TextViewBindingAdapter.getTextString(this.input))
    }

    /**
     * Bit 1 means text, 2 validationMessage, 4 isValid, 8 the derived background and 32 a full
     * rebind; the masks also carry bit 16. The value starts at -1 until init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    constructor(view: android.view.View, bindingComponent: BindingComponent) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null)
    )

    init {
        this.input.setTag(null)
        this.hint.setTag(null)
        this.counter.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        _root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        // Assigns 32, which every mask in executeBindings contains, so all views refresh.
        synchronized(this) { mDirtyFlags = 32L }
        requestRebind()
    }

    /**
     * Field ids match the updateLiveDataRegistration slots: 0 text, 1 validationMessage, 2 isValid
     * and 3 background. Only fieldIndex 0 marks a change.
     */
    override fun onFieldChange(fieldId: Int, vmRef: Any?, fieldIndex: Int): Boolean {
        if (fieldId != 0) {
            when (fieldId) {
                1 -> return onChangeViewModelError(fieldIndex)
                2 -> return onChangeViewModelIsValid(fieldIndex)
                3 -> return onChangeViewModelBackground(fieldIndex)
            }
            return false
        }
        var changed = false
        if (fieldIndex == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    fun onChangeViewModelBackground(idx: Int): Boolean {
        if (idx == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
            return true
        }
        return false
    }

    fun onChangeViewModelIsValid(idx: Int): Boolean {
        if (idx == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
            return true
        }
        return false
    }

    fun onChangeViewModelError(idx: Int): Boolean {
        if (idx == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var flg: Long
        var bg: Drawable? = null
        var titleText: String? = null
        var errorText: String? = null
        var hintRes = 0
        var labelRes = 0
        var errorVisibility = 0

        synchronized(this) {
            flg = mDirtyFlags
            mDirtyFlags = 0L
        }

        val vm = mViewModel

        if (flg and 63L != 0L) {
            // 49 = 1|16|32. For example, after typing, flg 1 passes this check but not 50, 52 or
            // 56, so only the text is read again.
            if (flg and 49L != 0L) {
                val titleTextData = vm?.text
                updateLiveDataRegistration(0, titleTextData)
                titleText = titleTextData?.value
            }
            if (flg and 50L != 0L) {
                val errorData = vm?.validationMessage
                updateLiveDataRegistration(1, errorData)
                errorText = errorData?.value as String?
            }
            if (flg and 48L != 0L && vm != null) {
                // Both values are used below as resource ids, with 0 meaning none.
                hintRes = vm.maxValue
                labelRes = vm.minValue
            }
            // 52 = 4|16|32. A null LiveData or value unboxes to false, so the error line is shown.
            val validFlags = flg and 52L
            if (validFlags != 0L) {
                val isValidData = vm?.isValid
                updateLiveDataRegistration(2, isValidData)
                val isValid = ViewDataBinding.safeUnbox(isValidData?.value as Boolean?)
                if (validFlags != 0L) flg = flg or (if (isValid) 128L else 64L)
                errorVisibility = if (isValid) android.view.View.GONE else android.view.View.VISIBLE
            }
            // 56 = 8|16|32: the background is recomputed only when its own LiveData changed or on
            // a rebind.
            if (flg and 56L != 0L) {
                // Background resource derived from the validity state
                val backgroundData = if (vm != null) {
                    // One derived LiveData per view model: a new one on each rebind would re-register and rebind forever.
                    validBackground?.takeIf { it.first === vm }?.second
                        ?: androidx.lifecycle.MediatorLiveData<Int>().also { m ->
                            m.addSource(vm.isValid as LiveData<Boolean>) { m.value = UiLambdas.validationDrawableSelector(it) }
                            validBackground = vm to m
                        }
                } else {
                    null
                }
                // Registering makes the mediator observed. Its value stays null until isValid
                // emits through it, so safeUnbox gives 0 and no background is set; its first
                // emission sets bit 8 for another rebind.
                updateLiveDataRegistration(3, backgroundData)
                val backgroundRes = ViewDataBinding.safeUnbox(backgroundData?.value)
                // A resource of 0 clears the background.
                bg = if (backgroundRes != 0) root.context.getDrawable(backgroundRes) else null
            }
        }

        if (flg and 56L != 0L) {
            this.input.setBackground(bg)
        }
        if (flg and 48L != 0L) {
            // maxValue sets the input's hint and minValue the counter's text; 0 clears each.
            if (hintRes != 0) this.input.setHint(hintRes) else this.input.hint = null
            if (labelRes != 0) this.counter.setText(labelRes) else this.counter.text = null
        }
        if (flg and 49L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, titleText)
        }
        if (flg and 32L != 0L) {
            // Swap the text watcher kept in the view's tag for a new one
            val textChange = this.textChangeDelegate
            val watcher: TextWatcher? = if (textChange == null) null else object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: android.text.Editable?) = textChange.onChange()
            }
            // The previous watcher is kept in the view tag so it can be removed. Without this,
            // each full rebind would add another watcher and each edit would write back more than
            // once.
            val previous = this.input.getTag(R.id.textWatcher)
            this.input.setTag(R.id.textWatcher, watcher)
            val previousWatcher = previous as TextWatcher?
            if (previousWatcher != null) {
                this.input.removeTextChangedListener(previousWatcher)
            }
            if (watcher != null) {
                this.input.addTextChangedListener(watcher)
            }
        }
        if (flg and 50L != 0L) {
            // The error message goes into the hint view, whose visibility is set from isValid just
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, errorText)
        }
        if (flg and 52L != 0L) {
            this.hint.setVisibility(errorVisibility)
        }
    }
}
