/*
 * Holds the Notifications screen's inputs as separate flows (notification list, invite list,
 * selected filter, and the loading and refreshing flags) and folds them into one uiState that is
 * shared from the view-model scope with a Lazily start. The two flags are first merged into one
 * refreshing value, which then joins the other three inputs in a four-way combine. Each public
 * action builds a job object around this view model and runs it on defaultDispatcher. Most actions
 * keep the result in a per-action field, and a repeat call passes that stored job to c(null)
 * before replacing it. When the view model is cleared, the listener is removed from the
 * notification repository.
 */
package com.jaldevik.jcblivelink.viewmodel;

import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import kotlin.collections.EmptyList;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import app.repository.NotificationRepository;

import app.device.BindingUtils;


import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.v0_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.z1_2;

import app.notifications.DismissedAction;
import app.notifications.NotificationListState;

import app.jobs.EitherFlagFlow;
import app.jobs.InviteCollectionJob;
import app.jobs.NotificationsCollector;
import app.jobs.NotificationsPageLoader;
import app.jobs.NotificationsRefresher;
import app.jobs.NotificationsStatusUpdater;
import app.jobs.NotificationsToggleJob;
import app.jobs.OperatorChecksFilter;
import app.jobs.ViewModelBase;

import app.repository.AppRepository;
import app.data.source.UserRepository;
import uistate.NotificationsViewModelRef;

/**
 * Builds the Notifications screen state from the notifications, invites,
 * selected filter and loading flags, and launches the jobs that load,
 * refresh and update notifications.
 */
public final class NotificationsViewModel extends ViewModelBase implements NotificationsViewModelRef {

    public final NotificationRepository notificationRepo;

    public final UserRepository userRepo;

    public final AppRepository inviteRepo;
    /**
     * Both loadNotifications and relaunchNotifications write this field, so a call to either one
     * replaces the job that the other started.
     */
    public z1_2 loadNotificationsJob;
    public z1_2 fetchNotificationsJob;
    public z1_2 refreshJob;
    /**
     * Set to 1 at the end of construction; no method in this class changes it afterwards.
     */
    public int page;
    /**
     * This is a final field, so onCleared hands removeListener the same object that was built in
     * the constructor.
     */
    public final NotificationsToggleJob listener;
    public final p1_2 notifications;
    public final p1_2 invites;
    public final p1_2 selectedFilter;
    public final p1_2 isLoading;
    public final p1_2 isRefreshing;
    /**
     * Screen state from OperatorChecksFilter over notifications, invites, selectedFilter and the
     * merged refreshing flag, seeded with a placeholder NotificationListState.
     */
    public final y0_2 uiState;

    /** The long-pressed notification whose menu is open; null closes the menu. */
    public final MutableLiveData menuNotification;

    public final MutableLiveData errors;

    public final String tag = "NotificationsModel";

    public NotificationsViewModel(NotificationRepository notificationRepo, UserRepository userRepo, AppRepository inviteRepo, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);

        this.notificationRepo = notificationRepo;
        this.userRepo = userRepo;
        this.inviteRepo = inviteRepo;
        // Both lists start empty and the filter starts at DismissedAction, the same values the
        // seed NotificationListState carries. So the first combined state does not differ from the
        // placeholder in these fields.
        this.notifications = c_2.b(EmptyList.INSTANCE);
        this.invites = c_2.b(EmptyList.INSTANCE);
        this.selectedFilter = c_2.b(DismissedAction.INSTANCE);
        // A single Boolean.FALSE value seeds both flags.
        Boolean isBoolean = Boolean.FALSE;
        this.isLoading = c_2.b(isBoolean);
        this.isRefreshing = c_2.b(isBoolean);
        EitherFlagFlow eitherFlag = new EitherFlagFlow(1, null);
        // isRefreshing and isLoading are merged through EitherFlagFlow, so the screen gets one
        // refreshing value instead of two separate flags.
        v0_2 refreshing = new v0_2(this.isRefreshing, this.isLoading, eitherFlag);
        // Seeded with TRUE, so the merged state reads as refreshing until the merged flow first
        // emits, even though both underlying flags start as false.
        y0_2 refreshingState = new y0_2(BindingUtils.stateIn(refreshing, BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), Boolean.TRUE));
        EmptyList emptyList = EmptyList.INSTANCE;
        // The seed state uses empty lists, DismissedAction, true and false. Screens see it until
        // all four inputs have produced values for OperatorChecksFilter.
        this.uiState = new y0_2(BindingUtils.stateIn(kotlinx.coroutines.flow.FlowKt.combine(this.notifications, this.invites, this.selectedFilter, refreshingState, new OperatorChecksFilter(1, null)), BindingAdapters.viewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), new NotificationListState(emptyList, emptyList, DismissedAction.INSTANCE, true, false)));

        this.menuNotification = new MutableLiveData();
        this.errors = new MutableLiveData();

        this.page = 1;

        this.listener = new NotificationsToggleJob(this, null);
    }

    /**
     * A static entry point that takes the view model as an argument. It runs
     * NotificationsCollector rather than NotificationsPageLoader, but it shares
     * loadNotificationsJob with loadNotifications.
     */
    public static final void relaunchNotifications(NotificationsViewModel viewModel) {
        kotlinx.coroutines.p1_2 it = viewModel.loadNotificationsJob;
        if (it != null) {
            it.c(null);
        }
        viewModel.loadNotificationsJob = d_2.a0(BindingAdapters.viewModelScope(viewModel), viewModel.defaultDispatcher, null, new NotificationsCollector(viewModel), 2);
    }

    // Unregisters the notification listener from the repository.
    @Override
    protected final void onCleared() {
        NotificationRepository notificationRepository = this.notificationRepo;
        NotificationsToggleJob notificationsToggleJob = this.listener;
        notificationRepository.removeListener(notificationsToggleJob);
    }

    /**
     * Gives any job held in loadNotificationsJob c(null), then stores NotificationsPageLoader's
     * job in its place.
     */
    public final void loadNotifications() {
        kotlinx.coroutines.p1_2 job = this.loadNotificationsJob;
        if (job != null) {
            job.c(null);
        }
        this.loadNotificationsJob = d_2.a0(BindingAdapters.viewModelScope(this), this.defaultDispatcher, null, new NotificationsPageLoader(this), 2);
    }

    public final void refresh() {
        // The flag is set before any job starts, so the merged refreshing state turns true at
        // once. Only the jobs started below can clear it.
        this.isRefreshing.l(Boolean.TRUE);
        kotlinx.coroutines.p1_2 job = this.refreshJob;
        if (job != null) {
            job.c(null);
        }
        // The invite job and the notification fetch started by fetchAll(true) are kept in separate
        // fields, so restarting one does not touch the other.
        this.refreshJob = d_2.a0(BindingAdapters.viewModelScope(this), this.defaultDispatcher, null, new InviteCollectionJob(this, null), 2);
        fetchAll(true);
    }

    /**
     * markReadFirst is passed unchanged to NotificationsRefresher; refresh passes true.
     */
    public final void fetchAll(boolean markReadFirst) {
        kotlinx.coroutines.p1_2 job = this.fetchNotificationsJob;
        if (job != null) {
            job.c(null);
        }
        // isLoading is raised after the old job has been given c(null) and before the new job
        // starts, so the flag is already true when NotificationsRefresher begins.
        this.isLoading.l(Boolean.TRUE);
        this.fetchNotificationsJob = d_2.a0(BindingAdapters.viewModelScope(this), this.defaultDispatcher, null, new NotificationsRefresher(this, markReadFirst), 2);
    }

    public final void markAsRead(String id, boolean isDismissed) {
        // The job is not stored in any field, so a later markAsRead call does not stop the update
        // for an earlier id.
        d_2.a0(BindingAdapters.viewModelScope(this), this.defaultDispatcher, null, new NotificationsStatusUpdater(this, id, isDismissed), 2);
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
