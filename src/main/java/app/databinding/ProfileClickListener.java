/*
 * Click listener whose fixed mode picks one of three actions on the profile fragment held in
 * handler. Mode 0 opens language selection, mode 1 posts a one-off event to the view model's
 * messages, and any other mode starts a profile refresh. handler must be set before a click, since
 * every branch dereferences it and a null handler throws a NullPointerException.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.z_2;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import app.device.BindingUtils;
import app.event.Event;
import app.jobs.ProfileRefresher;
import kotlin.Unit;
import com.bumptech.glide.d_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.profile.ProfileFragment;
import com.jaldevik.jcblivelink.viewmodel.ProfileViewModel;

public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    public ProfileFragment handler;

    public ProfileClickListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                z_2 profileFragment = this.handler;
                profileFragment.getClass();
                u3_2.I("view", view);
                // On API 33 (TIRAMISU) and later the in-app language screen is used; older
                // versions pass a system locale settings Intent to the fragment's t0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BindingUtils.findNavController(profileFragment).navigate(R.id.action_profileFragment_to_LanguageSelectionFragment);
                    return;
                }
                profileFragment.t0(new Intent("android.settings.LOCALE_SETTINGS"));
                return;
            case 1:
                ProfileFragment profileFragment2 = this.handler;
                profileFragment2.getClass();
                u3_2.I("view", view);
                MutableLiveData messages = profileFragment2.getViewModel().messages;
                u3_2.I("<this>", messages);
                // A fresh Event wrapping Unit is posted on every click, so each tap emits a new
                // value.
                messages.setValue(new Event(Unit.INSTANCE));
                return;
            default:
                ProfileFragment profileFragment3 = this.handler;
                profileFragment3.getClass();
                u3_2.I("view", view);
                ProfileViewModel profileModel = profileFragment3.getViewModel();
                Context context = view.getContext();
                u3_2.H("view.context", context);
                ProfileViewModel profileViewModel = profileModel;
                MutableLiveData savingState = profileViewModel.isSaving;
                Boolean boolTrue = Boolean.TRUE;
                // isSaving is set to true before the refresh starts; a ProfileRefresher built with
                // the view model and the view's context is passed to d_2.a0 with the view model's
                // scope.
                savingState.setValue(boolTrue);
                d_2.a0(BindingAdapters.scopeOf(profileViewModel), null, null, new ProfileRefresher(profileViewModel, context), 3);
                return;
        }
    }
}
