/*
 * Footer row for the More menu list: supplies the more_menu_footer layout and, on bind, shows this
 * listener's tag as the footer text. The position argument is not used.
 */
package com.jaldevik.jcblivelink.ui.more;

import app.binding.ObservableListener;

import androidx.databinding.n_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.databinding.LabelValueBinding;
import app.databinding.TextLayoutBinding;

public final class MoreListFooter extends ObservableListener {
    @Override
    public final int getLayoutId() {
        return R.layout.more_menu_footer;
    }

    @Override
    public final void onBind(n_2 binding, int position) {
        LabelValueBinding labelBinding = (LabelValueBinding) binding;
        u3_2.I("viewBinding", labelBinding);
        // The tag must be a String or null, because any other type makes this cast throw.
        String text = (String) this.tag;
        // The same object is cast to its concrete binding type so that its label field can be
        // written directly.
        TextLayoutBinding textBinding = (TextLayoutBinding) labelBinding;
        // set the text, mark it dirty and notify the binding
        textBinding.label = text;
        // The lock is held only while the flag is OR-ed in, so a concurrent update to dirtyFlags
        // is not lost.
        synchronized (textBinding) {
            textBinding.dirtyFlags |= 1L;
        }
        textBinding.c(32);
        textBinding.q();
    }
}
