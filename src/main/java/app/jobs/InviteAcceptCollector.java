/*
 * Collects load results for answering an invite and updates the notifications view model. A ready
 * result removes the invite from the view model's invite list. Kind 0 then calls refresh, while
 * any other kind awaits the repository's notifyListeners and passes on its suspension marker. An
 * error result posts its message to the errors LiveData, and other states, such as loading, change
 * nothing.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.data.source.LoadResult;
import app.repository.NotificationRepository;
import kotlin.collections.CollectionsKt;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Invite;
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.p1_2;

import java.util.List;

public final class InviteAcceptCollector implements FlowCollector {
    public final int kind;
    public final NotificationsViewModel viewModel;
    public final Invite invite;

    public InviteAcceptCollector(NotificationsViewModel viewModel, Invite invite, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.invite = invite;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return onResult((LoadResult) value, continuation);
    }

    public final Object onResult(LoadResult result, Continuation continuation) {
        Object outcome = Unit.INSTANCE;
        switch (result.state) {
            case READY: {
                p1_2 invites = viewModel.invites;
                // Drops the answered invite from the current list and publishes a new list.
                invites.l(CollectionsKt.minus((List) invites.getValue(), invite));
                if (kind == 0) {
                    viewModel.refresh();
                } else {
                    // The repository's listeners hold the notifications screen's reload.
                    Object reloaded = viewModel.notificationRepo.notifyListeners$jcblivelink(continuation);
                    // Only the suspension marker is returned; when the reload finishes without
                    // suspending, Unit is returned instead.
                    if (reloaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        outcome = reloaded;
                    }
                }
                break;
            }
            case ERROR: {
                androidx.lifecycle.MutableLiveData errors = viewModel.errors;
                // The message is taken from the result and posted unchanged, through postValue, so
                // this also works off the main thread.
                String message = result.error;
                u3_2.F(message);
                errors.postValue(message);
                break;
            }
            default:
                break;
        }
        return outcome;
    }
}
