/*
 * Pushes a mode into an EscalateCaseViewModel and derives the form's UI state from it. invoke
 * makes a copy through create, runs invokeSuspend on it and returns Unit whatever that returns.
 * invokeSuspend writes the mode through the view model's delegated property. It then sets the
 * editable, input-enabled and submit-visible flags, and last the submit label resource.
 */
package app.jobs;

import androidx.lifecycle.MutableLiveData;
import app.livedata.LiveDataProperty;
import bi.KProperty;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;
import com.jaldevik.jcblivelink.viewmodel.interfaces.EscalateCaseModel$Mode;
import jh.Unit;
import kotlinx.coroutines.CoroutineScope;
import nh.Continuation;
import ph.SuspendLambda;
import uh.Function2;
import vb.ChipHelper;

/**
 * Applies the given mode to the view model and updates the mode-dependent UI state.
 */
public final class EscalateCaseModeSync extends SuspendLambda implements Function2 {

  public final EscalateCaseViewModel viewModel;
  public final EscalateCaseModel$Mode viewMode;

  public EscalateCaseModeSync(EscalateCaseViewModel viewModel, EscalateCaseModel$Mode viewMode, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.viewMode = viewMode;
  }

  @Override
  public final Continuation create(Object object, Continuation completion) {
    // The argument is ignored; the copy carries only the view model and mode given at
    // construction.
    return new EscalateCaseModeSync(this.viewModel, this.viewMode, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    EscalateCaseModeSync sync = (EscalateCaseModeSync) create((CoroutineScope) value, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    sync.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    Object submitLabel;
    ChipHelper.throwOnFailure($result);
    EscalateCaseViewModel viewModel = this.viewModel;
    LiveDataProperty viewModeAccess = viewModel.modeDelegate;
    KProperty[] properties = EscalateCaseViewModel.delegatedProperties;

    // Element 1 of delegatedProperties is the property descriptor handed to the delegate's setter
    // along with the new mode.
    viewModeAccess.setValue(viewModel, properties[1], this.viewMode);

    MutableLiveData editable = viewModel.isEditable;
    EscalateCaseModel$Mode viewOnlyMode = EscalateCaseModel$Mode.VIEW;
    // This flag and the next two are true for every mode except VIEW; for VIEW all three are
    // false.
    editable.setValue(Boolean.valueOf(this.viewMode != viewOnlyMode));

    MutableLiveData liveData = viewModel.isInputEnabled;
    Boolean boxBoolean = Boolean.valueOf(this.viewMode != viewOnlyMode);

    liveData.setValue(boxBoolean);

    liveData = viewModel.isSubmitVisible;
    boxBoolean = Boolean.valueOf(this.viewMode != viewOnlyMode);

    liveData.setValue(boxBoolean);

    liveData = viewModel.submitButtonText;
    // EDIT and CREATE each get their own button label, while VIEW and any other mode fall to the
    // empty string resource. A null mode makes this switch throw NullPointerException after the
    // mode and flags have already been written.
    switch (this.viewMode) {
      case EDIT:
        submitLabel = Integer.valueOf(R.string.escalate_case_submit_button_edit);
        break;
      case CREATE:
        submitLabel = Integer.valueOf(R.string.escalate_case_submit_button_create);
        break;
      default:
        submitLabel = Integer.valueOf(R.string.empty_string);
        break;
    }
    liveData.setValue(submitLabel);
    return Unit.INSTANCE;
  }
}
