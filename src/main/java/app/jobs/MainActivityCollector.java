/*
 * Flow collector for MainActivityViewModel whose behaviour depends on value. With 0, each emitted
 * number is stored in the view model's count. With any other value, each emission is taken as a
 * SessionStatus: logging out clears the repositories, logging in resets repositoriesCleared to
 * false, and any other status does nothing.
 */
package app.jobs;

import com.jaldevik.jcblivelink.viewmodel.MainActivityViewModel;

import kotlin.Unit;
import app.repository.SessionStatus;
import app.repository.LoggedIn;
import app.repository.LoggedOut;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MainActivityCollector implements FlowCollector {
    /**
     * Only 0 selects the count branch; every other number takes the session branch.
     */
    public final int value;
    public final MainActivityViewModel viewModel;

    public MainActivityCollector(MainActivityViewModel viewModel, int value) {
        this.value = value;
        this.viewModel = viewModel;
    }

    @Override public final Object emit(Object input, Continuation continuation) {

        Unit result = Unit.INSTANCE;

        switch (value) {

            case 0: {
                    int count = ((Number) input).intValue();
                    viewModel.count.setValue(Integer.valueOf(count));
                    return result;
            }

            default: {
                SessionStatus state = (SessionStatus) input;
                if (state instanceof LoggedOut) {
                    // If clearRepositories suspends, its COROUTINE_SUSPENDED marker is passed up
                    // so the caller is resumed later. Any other result is ignored and Unit is
                    // returned.
                    Object cleared = viewModel.clearRepositories(continuation);
                    if (cleared == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return cleared;
                    }
                } else if (state instanceof LoggedIn) {
                    viewModel.repositoriesCleared = false;
                }

                return Unit.INSTANCE;
            }
        }

    }
}
