package app.cases.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.media.state.CaseActionState
import com.jaldevik.jcblivelink.R

/** The close-case form: the reason the user gives, kept in the saved state. */
class CloseCaseForm(savedStateHandle: SavedStateHandle) {
    /** The reason's text field, as the dialog's form input binds it. */
    val inputState = CaseActionState(R.string.close_case_reason, R.string.close_case_reason_hint, savedStateHandle, "reason")

    /**
     * Wraps the same LiveData as inputState, so a write through fields.reason also updates
     * canSubmit.
     */
    class Fields(val reason: MutableLiveData<String>)

    val fields = Fields(inputState.text)

    /** The form can be sent once a reason is written. */
    val canSubmit: LiveData<Boolean> = inputState.text.map { !it.isNullOrBlank() }
}
