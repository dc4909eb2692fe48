/*
 * Success screen shown after an account deletion request: inflates its layout through data
 * binding, logs a screen view with the screen name and class name, and returns the binding's root.
 * The binding is held from onCreateView until onDestroyView, which clears it. The analytics
 * tracker must be set before the view is created.
 */
package com.jaldevik.jcblivelink.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

import com.ibm.icu.impl.u3_2;

import app.fleet.ui.FleetHiltFragment;

import app.databinding.PlainBinding;

import app.content.AnalyticsTracker;

public final class RequestAccountDeletionSuccessFragment extends FleetHiltFragment {
    public AnalyticsTracker analytics;
    public PlainBinding binding;
    public final String screenName;
    public final String className;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view hierarchy be collected while the fragment
        // instance itself stays alive, for example on the back stack.
        binding = null;
    }

    public RequestAccountDeletionSuccessFragment() {
        super(4);
        screenName = "RequestAccountDeletion";
        // The fully qualified class name is sent together with screenName on each screen view.
        className = RequestAccountDeletionSuccessFragment.class.getName();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        u3_2.I("inflater", inflater);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = (PlainBinding) n_2.k(inflater, com.jaldevik.jcblivelink.R.layout.fragment_request_account_deletion_success, container,
                false, e_2.b);
        AnalyticsTracker analytics = this.analytics;
        // If the tracker was never set, this method throws here, so no view is created and no
        // screen view is logged.
        if (analytics == null) {
            u3_2.J0("analytics");
            throw null;
        }
        String className = this.className;
        analytics.logScreenView(screenName, className);
        n_2 binding = this.binding;
        u3_2.F(binding);
        View root = binding.e;
        u3_2.H("binding.root", root);
        return root;
    }

}
