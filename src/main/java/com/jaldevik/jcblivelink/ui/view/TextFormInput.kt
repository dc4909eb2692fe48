/*
 * Wraps a form text input layout in a frame. The init inflates and binds it and attaches a focus
 * listener, and the setters then change the bound input's enabled state with matching padding, its
 * input type and its visibility. Each setter does nothing while the binding or its input is null,
 * as in the layout editor.
 */
package com.jaldevik.jcblivelink.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jaldevik.jcblivelink.R
import me.InputFocusListener
import app.databinding.EditTextBinding

class TextFormInput(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    var binding: EditTextBinding? = null

    companion object {
        const val DEFAULT_INPUT_TYPE = 0
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.form_input_text, this, false)
        if (!isInEditMode)
            binding = DataBindingUtil.bind<EditTextBinding>(view)?.apply {
                input?.onFocusChangeListener = InputFocusListener()
            }
        addView(view)
    }

    fun setInputEnabled(enabled: Boolean) {
        binding?.let {
            it.input?.let { input ->
                input.isEnabled = enabled
                // One dimension per state goes on all four sides, replacing any padding set
                // before.
                val padding = if (enabled)
                    resources.getDimensionPixelSize(R.dimen.edit_text_enabled_padding)
                else
                    resources.getDimensionPixelSize(R.dimen.edit_text_disabled_padding)
                input.setPadding(padding, padding, padding, padding)
            }
        }
    }

    fun setInputType(inputType: Int) {
        binding?.let {
            it.input?.inputType = inputType
        }
    }

    fun setInputVisible(isVisible: Boolean) {
        binding?.let {
            it.input?.visibility = if (isVisible) VISIBLE else GONE
        }
    }
}
