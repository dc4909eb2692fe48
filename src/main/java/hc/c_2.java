/*
 * Forwards to data binding's TextViewBindingAdapter.setText to put text into a TextView from a
 * static call.
 */
package hc;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Data binding's TextViewBindingAdapter.setText. */
public final class c_2 {
    private c_2() {
    }

    public static void F(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
