package app.cases.form

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

/** The close-case form: the reason the user gives, kept in the saved state. */
class CloseCaseForm(savedStateHandle: SavedStateHandle) {
    class Fields(savedStateHandle: SavedStateHandle) {
        val reason: MutableLiveData<String> = savedStateHandle.getLiveData("reason", "")
    }

    val fields = Fields(savedStateHandle)
}
