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
import coroutines.ContextElement;
import app.jobs.EscalateCaseModeSwitchMap;
import app.jobs.EscalateCaseSubmitter;
import app.jobs.EscalateCaseSubmitter2;
import app.cases.form.CaseEscalationFormFields;
import app.media.state.CaseActionState;
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;
import reflect.PropertyRef;
import services.SystemServiceHelper;
import services.SystemServiceLock;
import text.StringUtils;

/**
 * This single listener covers several buttons. The action code selects what a click does: 0
 * completes, 1 submits, 2 applies the current address, and any other value moves the camera.
 */
public final class EscalateCaseClickHandler implements View.OnClickListener {
   public final int clickAction;
   public EscalateCaseViewModel fragment;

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
            ((EscalateCaseViewModel)fragment.getViewModel()).state.j(EscalateCaseViewModel.State.COMPLETE);
            break;
         }
         case 1: {
            EscalateCaseFragment fragment = (EscalateCaseFragment)this.fragment;
            fragment.getClass();
            com.ibm.icu.impl.u3_2.I("button", view);
            Activity activity = fragment.D();
            View currentFocus;
            if (activity != null) {
               currentFocus = activity.getCurrentFocus();
            } else {
               currentFocus = null;
            }

            Context context = fragment.F();
            InputMethodManager inputManager;
            if (context != null) {
               Object lock = SystemServiceLock.lock;
               inputManager = SystemServiceHelper.getSystemService(context, InputMethodManager.class);
            } else {
               inputManager = null;
            }

            boolean formValid = false;
            if (currentFocus != null && inputManager != null) {
               // The soft keyboard is hidden only if a view has focus and the input service was
               // found.
               inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }

            EscalateCaseViewModel viewModel = (EscalateCaseViewModel)fragment.getViewModel();
            Context requiredContext = fragment.o0();
            CaseEscalationFormFields formFields = viewModel.formFields;
            formFields.getClass();
            CaseActionState addressField = formFields.addressField;
            CharSequence address = (CharSequence)addressField.value.d();
            boolean fieldsValid;
            // Every field is checked, even after one fails, so each empty field gets its own error
            // message at once.
            if (address == null || StringUtils.isBlank(address)) {
               addressField.valid.j(Boolean.FALSE);
               addressField.error.j(requiredContext.getString(R.string.escalate_case_address_require_message));
               fieldsValid = false;
            } else {
               fieldsValid = true;
            }

            CaseActionState contactNameField = formFields.contactNameField;
            CharSequence contactName = (CharSequence)contactNameField.value.d();
            if (contactName == null || StringUtils.isBlank(contactName)) {
               contactNameField.valid.j(Boolean.FALSE);
               contactNameField.error.j(requiredContext.getString(R.string.escalate_case_contact_name_require_message));
               fieldsValid = false;
            }

            CaseActionState contactNumberField = formFields.contactNumberField;
            CharSequence contactNumber = (CharSequence)contactNumberField.value.d();
            // A blank contact number leaves formValid false. Only this branch copies the result of
            // the earlier checks into formValid.
            if (contactNumber == null || StringUtils.isBlank(contactNumber)) {
               contactNumberField.valid.j(Boolean.FALSE);
               contactNumberField.error.j(requiredContext.getString(R.string.escalate_case_contact_number_require_message));
            } else {
               formValid = fieldsValid;
            }

            if (formValid) {
               CaseEscalationFormFields validFields = ((EscalateCaseViewModel)fragment.getViewModel()).formFields;
               Boolean valid = Boolean.TRUE;
               // The valid flags and errors are reset only when all three fields pass.
               validFields.addressField.valid.j(valid);
               validFields.addressField.error.j(null);
               validFields.contactNameField.valid.j(valid);
               validFields.contactNameField.error.j(null);
               validFields.contactNumberField.valid.j(valid);
               validFields.contactNumberField.error.j(null);
               EscalateCaseViewModel submitModel = (EscalateCaseViewModel)fragment.getViewModel();
               // The state is set to SUBMITTING before the mode is read, and this happens even
               // when the mode matches neither branch.
               submitModel.state.j(EscalateCaseViewModel.State.SUBMITTING);
               PropertyRef modeProperty = EscalateCaseViewModel.delegatedProperties[1];
               EscalateCaseModel$Mode mode = (EscalateCaseModel$Mode)submitModel.mode.getValue(submitModel, modeProperty);
               int modeIndex;
               if (mode == null) {
                  modeIndex = -1;
               } else {
                  modeIndex = EscalateCaseModeSwitchMap.$SwitchMap$com$jcb$jcblivelink$viewmodel$interfaces$EscalateCaseModel$Mode[mode.ordinal()];
               }

               ContextElement dispatcher = submitModel.dispatcher;
               // Switch-map index 1 starts the second submitter and index 2 the first. A null mode
               // (-1) or any other index starts nothing.
               if (modeIndex != 1) {
                  if (modeIndex == 2) {
                     com.bumptech.glide.d_2.a0(BindingAdapters.getViewModelScope(submitModel), dispatcher, null, new EscalateCaseSubmitter(submitModel, null), 2);
                  }
               } else {
                  com.bumptech.glide.d_2.a0(BindingAdapters.getViewModelScope(submitModel), dispatcher, null, new EscalateCaseSubmitter2(submitModel, null), 2);
               }
            }
            break;
         }
         case 2: {
            EscalateCaseFragment fragment = (EscalateCaseFragment)this.fragment;
            fragment.getClass();
            com.ibm.icu.impl.u3_2.I("view", view);
            EscalateCaseViewModel viewModel = (EscalateCaseViewModel)fragment.getViewModel();
            androidx.lifecycle.a1_2 addressValue = viewModel.formFields.addressField.value;
            PropertyRef addressProperty = EscalateCaseViewModel.delegatedProperties[2];
            // The field is filled with the current address, then the prompt offering it is hidden.
            addressValue.j((String)viewModel.currentAddress.getValue(viewModel, addressProperty));
            viewModel.currentAddressPromptVisible.j(Boolean.FALSE);
            break;
         }
         default: {
            EscalateCaseFragment fragment = (EscalateCaseFragment)this.fragment;
            fragment.getClass();
            com.ibm.icu.impl.u3_2.I("view", view);
            fragment.moveCamera(true);
         }
      }

   }
}
