/*
 * Click listener whose sourceId picks the action. Id 0 creates a RequestAccountDeletionSubmitter
 * for the fragment's view model and passes it to d_2.a0 along with that view model's scope. Any
 * other id posts an Event to the view model's navigateEvent. presenter must hold a
 * RequestAccountDeletionFragment before a click: a null presenter throws NullPointerException and
 * any other type throws ClassCastException.
 */
package app.databinding;

import android.view.View;

import com.bumptech.glide.d_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.profile.RequestAccountDeletionFragment;
import com.jaldevik.jcblivelink.viewmodel.RequestAccountDeletionViewModel;
import androidx.lifecycle.ViewModelKt;
import app.event.Event;
import app.presenter.ButtonPresenter;
import app.jobs.RequestAccountDeletionSubmitter;

public final class RequestDeletionClickListener implements View.OnClickListener {
    public ButtonPresenter presenter;
    public final int sourceId;

    @Override
    public final void onClick(View v) {
        switch (sourceId) {
            case 0: {
                RequestAccountDeletionFragment frag = (RequestAccountDeletionFragment) presenter;
                u3_2.I("view", v);
                RequestAccountDeletionViewModel vm = (RequestAccountDeletionViewModel) frag.getViewModel();
                d_2.a0(
                        ViewModelKt.getViewModelScope(vm),
                        null, null,
                        new RequestAccountDeletionSubmitter(vm),
                        3
                );
                return;
            }
            default: {
                RequestAccountDeletionFragment frag2 = (RequestAccountDeletionFragment) presenter;
                u3_2.I("view", v);
                androidx.lifecycle.MutableLiveData navigateEvent = ((RequestAccountDeletionViewModel) frag2.getViewModel()).navigateEvent;
                u3_2.I("<this>", navigateEvent);
                // LiveData.setValue must run on the main thread, which holds for View click
                // callbacks.
                navigateEvent.setValue(new Event(kotlin.Unit.INSTANCE));
                return;
            }
        }
    }

    public RequestDeletionClickListener(int sourceId) {
        this.sourceId = sourceId;
    }
}
