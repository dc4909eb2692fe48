/*
 * Delivers a loaded list of operator checks to an OperatorChecksViewModel. create stores the list
 * in a fresh instance bound to the same view model, and invoke runs invokeSuspend on it and
 * returns Unit. invokeSuspend posts the list and then clears the loading flag.
 */
package app.jobs;

import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel;
import jh.Unit;
import nh.Continuation;
import ph.SuspendLambda;
import uh.Function2;
import vb.ChipHelper;

import java.util.List;

public final class OperatorChecksSubmitter extends SuspendLambda implements Function2 {
  /**
   * Holds the list given to create; invokeSuspend casts it back to List.
   */
  public Object checks;
  public final OperatorChecksViewModel viewModel;

  public OperatorChecksSubmitter(OperatorChecksViewModel operatorChecksViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = operatorChecksViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    OperatorChecksSubmitter operatorChecksSubmitter = new OperatorChecksSubmitter(this.viewModel, continuation);
    operatorChecksSubmitter.checks = obj;
    return operatorChecksSubmitter;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    OperatorChecksSubmitter submitter = (OperatorChecksSubmitter) create((List) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    submitter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ChipHelper.throwOnFailure(obj);
    List list = (List) this.checks;
    OperatorChecksViewModel operatorChecksViewModel = this.viewModel;
    // The list is posted before the loading flag is set to false.
    operatorChecksViewModel.checks.postValue(list);
    operatorChecksViewModel.isLoading.postValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
