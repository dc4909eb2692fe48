/*
 * UI state for a ready screen, holding the submit text and the action run on submit, compared by
 * value on both.
 */
package app.jcb.ui;

import com.ibm.icu.impl.u3_2;

import kotlin.jvm.functions.Function0;

public final class ReadyState implements UiState {
    public final Function0 onSubmitClicked;
    public final String submitText;

    public ReadyState(String submitText, Function0 onSubmitClicked) {
        // Only onSubmitClicked is passed to u3_2.I, and submitText is stored as given. Since
        // hashCode dereferences submitText, a null submitText throws NullPointerException there.
        u3_2.I("onSubmitClicked", onSubmitClicked);
        this.submitText = submitText;
        this.onSubmitClicked = onSubmitClicked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState other2 = (ReadyState) other;
        return u3_2.z(this.submitText, other2.submitText) && u3_2.z(this.onSubmitClicked, other2.onSubmitClicked);
    }

    @Override
    public final int hashCode() {
        return this.onSubmitClicked.hashCode() + (this.submitText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(submitText=" + this.submitText + ", onSubmitClicked=" + this.onSubmitClicked + ")";
    }
}
