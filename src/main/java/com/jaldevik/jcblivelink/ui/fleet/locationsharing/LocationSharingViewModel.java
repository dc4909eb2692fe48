/*
 * Backs location sharing for one asset: it exposes paged share links through linksPagingData,
 * derives sharingState from the sharing and revoking flags and the chosen duration, and reports
 * visibility changes and link actions to collectors. The read-only flows are built once in the
 * constructor over the mutable state, and onSharingChanged resets that state when hiding.
 */
package com.jaldevik.jcblivelink.ui.fleet.locationsharing;

import androidx.lifecycle.SavedStateHandle;

import app.io.ContextModule;

import com.bumptech.glide.c_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.authentication.UserPermission;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.locationsharing.LinkListContinuation;
import app.locationsharing.LinkListPlaceholder;
import app.locationsharing.LinkSharingContinuation;
import app.locationsharing.LinkSharingIdle;
import app.locationsharing.LocationSharingCreatedLink;
import app.locationsharing.LocationSharingPagesKt;

import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.scheduling.e_2;
import kotlinx.coroutines.z1_2;

import paging.AssetPager;

import app.repository.UserRepositoryImpl;

import app.repository.LocationSharingLinksRepository;
import app.data.source.UserRepository;

import app.content.AnalyticsTracker;

import app.jobs.ViewModelBase;

public final class LocationSharingViewModel extends ViewModelBase {
    public z1_2 sharingJob;
    public String activeLinkId;
    public final LocationSharingLinksRepository linksRepository;
    public final AnalyticsTracker analytics;
    public final ContextModule contextModule;
    public final String tag = "LocationSharingViewModel";
    public final String assetId;
    public final String fleetId;
    public final AssetPager paginator;
    public final StateFlow linksPagingData;
    public final p1_2 isSharing;
    public final p1_2 isRevoking;
    public final p1_2 selectedTime;
    public final StateFlow sharingState;
    public final MutableSharedFlow<Boolean> visibility;
    public final SharedFlow<Boolean> visibilityFlow;
    public final MutableSharedFlow<LocationSharingCreatedLink> linkActions;
    public final SharedFlow<LocationSharingCreatedLink> linkActionsFlow;
    public final StateFlow<Boolean> canCreateLinks;

    public LocationSharingViewModel(LocationSharingLinksRepository locationSharingLinksSource, UserRepository userRepository, AnalyticsTracker analyticsTracker, ContextModule contextModule, SavedStateHandle savedStateHandle, e_2 ioDispatcher) {
        super(ioDispatcher);
        u3_2.I("locationSharingLinksRepo", locationSharingLinksSource);
        u3_2.I("userRepo", userRepository);
        u3_2.I("analytics", analyticsTracker);
        u3_2.I("savedStateHandle", savedStateHandle);
        this.linksRepository = locationSharingLinksSource;
        this.analytics = analyticsTracker;
        this.contextModule = contextModule;
        // A missing assetId key and a stored null value each throw IllegalArgumentException, so
        // the view model cannot exist without an asset; a missing fleetId just leaves it null.
        if (!savedStateHandle.contains("assetId")) {
            throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("assetId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value");
        }
        String str2 = savedStateHandle.contains("fleetId") ? (String) savedStateHandle.get("fleetId") : null;
        this.assetId = str;
        this.fleetId = str2;
        // linksPager receives this mid-construction: linksRepository, analytics, contextModule,
        // assetId and fleetId are already set, but every field assigned below is still null then,
        // so this order matters.
        this.paginator = LocationSharingPagesKt.linksPager(this);
        v0_2 linksFlow = new v0_2(LocationSharingPagesKt.linkStates(this.paginator), this.paginator.getHasNext(), new LinkListContinuation(0, null));
        kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = SharingStarted.Companion.getLazily();
        // With SharingStarted.Lazily the link flow starts on the first collector and runs until
        // viewModelScope ends; until it emits, readers see flaggedEmptyLinkList.
        this.linksPagingData = FlowKt.stateIn(linksFlow, viewModelScope, started, LinkListPlaceholder.flaggedEmptyLinkList);
        Boolean bool = Boolean.FALSE;
        this.isSharing = c_2.b(bool);
        this.isRevoking = c_2.b(bool);
        // HOURS_24 is the default duration, and onSharingChanged restores it.
        this.selectedTime = c_2.b(LocationSharingTime.HOURS_24);
        // combine reruns LinkSharingContinuation whenever isSharing, isRevoking or selectedTime
        // changes, once all three have a value; LinkSharingIdle is the value before the first
        // result.
        this.sharingState = FlowKt.stateIn(FlowKt.combine(this.isSharing, this.isRevoking, this.selectedTime, new LinkSharingContinuation(0, null)), ViewModelKt.getViewModelScope(this), started, LinkSharingIdle.INSTANCE);
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        // One replayed value lets a collector that subscribes late still get the latest
        // visibility; with DROP_OLDEST, tryEmit never waits and replaces the older value.
        this.visibility = SharedFlowKt.MutableSharedFlow(1, 0, overflow);
        this.visibilityFlow = FlowKt.asSharedFlow(this.visibility);
        // No replay and a one-slot buffer: an action sent while nothing collects is lost, and a
        // buffered, unconsumed action is replaced by a newer one.
        this.linkActions = SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        this.linkActionsFlow = FlowKt.asSharedFlow(this.linkActions);
        // The repository must be a UserRepositoryImpl or this cast throws ClassCastException; the
        // value reads false until the permission flow emits.
        this.canCreateLinks = FlowKt.stateIn(((UserRepositoryImpl) userRepository).observePermission(UserPermission.ASSET_SHARE_LIST_CREATE), ViewModelKt.getViewModelScope(this), started, bool);
        // Paging started when the pager was built (it asks for the first page itself).
    }

    // On hide, resets the sharing flags, cancels the running job and emits the active link
    public final void onSharingChanged(boolean visible) {
        this.visibility.tryEmit(visible);
        if (!visible) {
            Boolean bool = Boolean.FALSE;
            this.isRevoking.l(bool);
            this.isSharing.l(bool);
            kotlinx.coroutines.p1_2 job = this.sharingJob;
            if (job != null) {
                job.c(null);
            }
            // Emitted before activeLinkId is cleared so it carries the active id; with id abc the
            // action holds abc and the fleet id, and a second hide right after sends a null id.
            this.linkActions.tryEmit(new LocationSharingCreatedLink(this.activeLinkId, this.fleetId));
            this.activeLinkId = null;
        }
        // Runs for both values of visible, so showing the screen also starts from HOURS_24 instead
        // of the last choice.
        this.selectedTime.l(LocationSharingTime.HOURS_24);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
