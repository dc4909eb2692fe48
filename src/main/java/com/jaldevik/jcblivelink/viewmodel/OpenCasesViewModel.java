/*
 * Reads the asset and fleet ids from the navigation arguments and builds uiState from the fleet's
 * case list together with a cases map held in this class. The constructor throws
 * IllegalArgumentException when either id is absent or null, so every constructed instance has
 * both ids. Cases are looked up by fleet only. The seed state carries the two ids, an empty list
 * and a true flag, and it shows until the combined flow emits.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;


import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import com.bumptech.glide.c_2;

import app.repository.CaseListByFleetFlowKt;
import app.repository.CaseRepository;

import app.device.BindingUtils;


import kotlinx.coroutines.flow.h1_2;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.scheduling.e_2;

import app.jobs.OpenCasesState;
import app.jobs.ViewModelBase;

import app.di.base.ViewModelSuspendLambda;

public final class OpenCasesViewModel extends ViewModelBase {

    public final String assetId;

    public final String fleetId;
    public final p1_2 cases;
    public final y0_2 uiState;

    public final String tag = "OpenCasesViewModel";

    public OpenCasesViewModel(e_2 coroutineDispatcher, SavedStateHandle savedStateHandle, CaseRepository caseRepo) {
        super(coroutineDispatcher);

        // Arguments
        if (!savedStateHandle.contains("assetId")) {
            // Thrown only when the key is absent. A key that is present with a null value passes
            // this check and fails the null check that follows.
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        } else {
            String assetId = (String) savedStateHandle.get("assetId");
            if (assetId == null) {
                throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
            } else if (!savedStateHandle.contains("fleetId")) {
                throw new IllegalArgumentException("Required argument \"fleetId\" is missing and does not have an android:defaultValue");
            } else {
                String fleetId = (String) savedStateHandle.get("fleetId");
                if (fleetId != null) {
                    this.assetId = assetId;
                    this.fleetId = fleetId;
                    // The map starts empty. Only its combination with the fleet's case list,
                    // through the lambda built below, reaches uiState.
                    this.cases = c_2.b(MapsKt.emptyMap());

                    // uiState combines the fleet's case list with the cases flow
                    // The case list is looked up by fleet id only; assetId is passed into the
                    // state as is.
                    kotlinx.coroutines.flow.Flow casesByAsset = CaseListByFleetFlowKt.CaseListByFleetFlow(caseRepo, this.fleetId);
                    v0_2 combined = new v0_2(casesByAsset, this.cases, new ViewModelSuspendLambda(this, null, 8));
                    // h1_2(1) is passed where the other screens' view models pass SharingStarted
                    // Lazily. The seed OpenCasesState holds the ids read above, no cases, and
                    // true.
                    this.uiState = new y0_2(BindingUtils.stateIn(combined, ViewModelKt.getViewModelScope(this), new h1_2(1), new OpenCasesState(this.assetId, this.fleetId, EmptyList.INSTANCE, true)));
                    return;
                }
                // The only path that reaches this line is a fleetId key that is present but null.
                throw new IllegalArgumentException("Argument \"fleetId\" is marked as non-null but was passed a null value");
            }
        }
    }

    @Override
    public final String getTag() {
        return this.tag;
    }


}
