/*
 * Reads the required alertId from the navigation arguments in a SavedStateHandle and keeps a
 * result holder, starting at null, that is exposed as alertFlow.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;

import app.jobs.ViewModelBase;
import com.jaldevik.jcblivelink.viewmodel.interfaces.FleetAssetAlertMenuModel;

import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.y0_2;

public final class FleetAssetAlertMenuViewModel extends ViewModelBase implements FleetAssetAlertMenuModel {
    public final String tag;
    public final String alertId;
    public final p1_2 result;
    public final y0_2 alertFlow;

    public FleetAssetAlertMenuViewModel(SavedStateHandle savedStateHandle, kotlinx.coroutines.scheduling.e_2 dispatcher) {
        super(dispatcher);
        u3_2.I("savedStateHandle", savedStateHandle);
        this.tag = "FleetAssetAlertMenuViewModel";
        // A missing alertId key and a stored null both throw IllegalArgumentException, so
        // construction fails instead of leaving alertId null.
        if (!savedStateHandle.contains("alertId")) {
            throw new IllegalArgumentException("Required argument \"alertId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("alertId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"alertId\" is marked as non-null but was passed a null value");
        }
        this.alertId = str;
        // The chosen result starts null and is exposed read-only through alertFlow.
        this.result = com.bumptech.glide.c_2.b(null);
        this.alertFlow = new y0_2(this.result);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
