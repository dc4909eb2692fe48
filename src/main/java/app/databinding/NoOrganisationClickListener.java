/*
 * Click listener for the no-organisation screen: id 0 launches a NoOrganisationAction for the
 * fragment's view model, built with the clicked view's context, and any other id navigates to
 * organisation setup with empty arguments. The constructor stores only the id, so fragment must be
 * assigned before a click.
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.onboarding.NoOrganisationFragment;
import com.jaldevik.jcblivelink.viewmodel.NoOrganisationViewModel;
import adapters.BindingAdapters;
import app.device.BindingUtils;
import app.jobs.NoOrganisationAction;

public final class NoOrganisationClickListener implements View.OnClickListener {
    public NoOrganisationFragment fragment;
    public final int mId;

    @Override
    public final void onClick(View v) {
        switch (this.mId) {
            case 0: {
                NoOrganisationFragment noOrganisationFragment = (NoOrganisationFragment) this.fragment;
                com.ibm.icu.impl.u3_2.I("view", v);
                NoOrganisationViewModel contract = noOrganisationFragment.getViewModel();
                Context context = v.getContext();
                com.ibm.icu.impl.u3_2.H("view.context", context);
                NoOrganisationViewModel model = (NoOrganisationViewModel) contract;
                // The action is handed to d_2.a0 with the scope that BindingAdapters.scopeOf
                // returns for this view model.
                com.bumptech.glide.d_2.a0(BindingAdapters.scopeOf(model), null, null, new NoOrganisationAction(model, context, null), 3);
                return;
            }
            default: {
                NoOrganisationFragment noOrganisationFragment = (NoOrganisationFragment) this.fragment;
                com.ibm.icu.impl.u3_2.I("view", v);
                BindingUtils.findNavController(noOrganisationFragment).navigate(R.id.action_noOrganisationFragment_to_organisationSetupFragment, new Bundle(), null);
                return;
            }
        }
    }

    public NoOrganisationClickListener(int id) {
        this.mId = id;
    }
}
