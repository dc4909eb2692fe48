/*
 * Handles the clicks of the escalate-case screen through one listener class whose clickAction,
 * fixed at construction, picks the action run against the EscalateCaseFragment stored in fragment.
 * Action 0 sets the view model state to COMPLETE. Action 1 validates the address, contact name and
 * contact number fields; if all are filled it marks them valid, sets SUBMITTING and hands a
 * submitter to d_2.a0 according to the mode. Action 2 restores the fetched address, and any other
 * value calls moveCamera(true). fragment must be assigned before the first click.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.uptime.EscalateCaseFragment;
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;
import com.jaldevik.jcblivelink.viewmodel.interfaces.EscalateCaseModel$Mode;

import adapters.BindingAdapters;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import app.jobs.EscalateCaseSubmitter;
import app.jobs.EscalateCaseSubmitter2;
import app.cases.form.CaseEscalationFormFields;
import app.media.state.CaseActionState;
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;

public final class EscalateCaseClickHandler implements View.OnClickListener {
   public final int clickAction;
   /**
    * Each branch calls fragment.getClass() first, which throws NullPointerException while this
    * field is still null.
    */
   public EscalateCaseFragment fragment;

   /**
    * The value is final, so one instance serves one action.
    */
   public EscalateCaseClickHandler(int clickAction) {
      this.clickAction = clickAction;
   }

   @Override
   public final void onClick(View view) {
      switch (this.clickAction) {
         case 0: {
            EscalateCaseFragment fragment = (EscalateCaseFragment)this.fragment;
            fragment.getClass();
            com.ibm.icu.impl.u3_2.I("view", view);
            ((EscalateCaseViewModel)fragment.getViewModel()).getState().setValue(EscalateCaseViewModel.State.COMPLETE);
            break;
         }
         case 1: {
            EscalateCaseFragment fragment = (EscalateCaseFragment)this.fragment;
            fragment.getClass();
            com.ibm.icu.impl.u3_2.I("button", view);
            Activity activity = fragment.getActivity();
            View currentFocus;
            if (activity != null) {
               currentFocus = activity.getCurrentFocus();
            } else {
               currentFocus = null;
            }

            Context context = fragment.getContext();
            InputMethodManager inputManager;
            if (context != null) {
               inputManager = ContextCompat.getSystemService(context, InputMethodManager.class);
            } else {
               inputManager = null;
            }

            boolean formValid = false;
            // The keyboard is hidden only when the activity has a focused view and an
            // InputMethodManager is available; otherwise validation runs without hiding it.
            if (currentFocus != null && inputManager != null) {
               inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }

            EscalateCaseViewModel viewModel = (EscalateCaseViewModel)fragment.getViewModel();
            Context requiredContext = fragment.requireContext();
            CaseEscalationFormFields formFields = viewModel.getFormFields();
            formFields.getClass();
            CaseActionState addressField = formFields.addressField;
            CharSequence address = (CharSequence)addressField.getText().getValue();
            boolean fieldsValid;
            // Every field is checked with no early exit, so all blank fields show their messages
            // after one click; whitespace-only text counts as blank.
            if (address == null || StringsKt.isBlank(address)) {
               addressField.isValid.setValue(Boolean.FALSE);
               addressField.validationMessage.setValue(requiredContext.getString(R.string.escalate_case_address_require_message));
               fieldsValid = false;
            } else {
               fieldsValid = true;
            }

            CaseActionState contactNameField = formFields.contactNameField;
            CharSequence contactName = (CharSequence)contactNameField.getText().getValue();
            if (contactName == null || StringsKt.isBlank(contactName)) {
               contactNameField.isValid.setValue(Boolean.FALSE);
               contactNameField.validationMessage.setValue(requiredContext.getString(R.string.escalate_case_contact_name_require_message));
               fieldsValid = false;
            }

            CaseActionState contactNumberField = formFields.contactNumberField;
            CharSequence contactNumber = (CharSequence)contactNumberField.getText().getValue();
            // formValid turns true only here, from fieldsValid, so all three fields must be
            // non-blank. For example, address "X", an empty name and number "1" leave fieldsValid
            // false, and nothing is submitted.
            if (contactNumber == null || StringsKt.isBlank(contactNumber)) {
               contactNumberField.isValid.setValue(Boolean.FALSE);
               contactNumberField.validationMessage.setValue(requiredContext.getString(R.string.escalate_case_contact_number_require_message));
            } else {
               formValid = fieldsValid;
            }

            // Fields that were filled in are not reset after a failed attempt; the errors on all
            // three are cleared only once the whole form passes.
            if (formValid) {
               CaseEscalationFormFields validFields = ((EscalateCaseViewModel)fragment.getViewModel()).getFormFields();
               Boolean valid = Boolean.TRUE;
               validFields.addressField.isValid.setValue(valid);
               validFields.addressField.validationMessage.setValue(null);
               validFields.contactNameField.isValid.setValue(valid);
               validFields.contactNameField.validationMessage.setValue(null);
               validFields.contactNumberField.isValid.setValue(valid);
               validFields.contactNumberField.validationMessage.setValue(null);
               EscalateCaseViewModel submitModel = (EscalateCaseViewModel)fragment.getViewModel();
               // The state becomes SUBMITTING before the mode is checked, so it is set even for a
               // null or other mode, where neither submitter is created.
               submitModel.getState().setValue(EscalateCaseViewModel.State.SUBMITTING);
               EscalateCaseModel$Mode mode = submitModel.getMode();
               int modeIndex;
               if (mode == null) {
                  modeIndex = -1;
               } else {
                  // EDIT updates the escalation, CREATE escalates the case.
                  modeIndex = mode == EscalateCaseModel$Mode.EDIT ? 1 : mode == EscalateCaseModel$Mode.CREATE ? 2 : 3;
               }

               CoroutineContext dispatcher = submitModel.defaultDispatcher;
               // EDIT (1) passes an EscalateCaseSubmitter2 and CREATE (2) an
               // EscalateCaseSubmitter, each built from the view model, along with its scope and
               // defaultDispatcher.
               if (modeIndex != 1) {
                  if (modeIndex == 2) {
                     com.bumptech.glide.d_2.a0(BindingAdapters.getViewModelScope(submitModel), dispatcher, null, new EscalateCaseSubmitter(submitModel), 2);
                  }
               } else {
                  com.bumptech.glide.d_2.a0(BindingAdapters.getViewModelScope(submitModel), dispatcher, null, new EscalateCaseSubmitter2(submitModel), 2);
               }
            }
            break;
         }
         case 2: {
            EscalateCaseFragment fragment = (EscalateCaseFragment)this.fragment;
            fragment.getClass();
            com.ibm.icu.impl.u3_2.I("view", view);
            EscalateCaseViewModel viewModel = (EscalateCaseViewModel)fragment.getViewModel();
            // Resets the address field to the fetched value and clears the changed flag, so any
            // text typed into the address field is lost.
            androidx.lifecycle.MutableLiveData<String> addressValue = viewModel.getFormFields().addressField.getText();
            addressValue.setValue(viewModel.getFetchedAddress());
            viewModel.getHasAddressChanged().setValue(Boolean.FALSE);
            break;
         }
         default: {
            EscalateCaseFragment fragment = (EscalateCaseFragment)this.fragment;
            fragment.getClass();
            com.ibm.icu.impl.u3_2.I("view", view);
            // Reached by any clickAction other than 0, 1 or 2.
            fragment.moveCamera(true);
         }
      }

   }
}
