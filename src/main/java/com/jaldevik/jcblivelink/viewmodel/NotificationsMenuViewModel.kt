package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.CoroutineDispatcher
import app.jobs.ViewModelBase
import ze.ViewStateCallbacks

class NotificationsMenuViewModel(defaultDispatchers: CoroutineDispatcher) : ViewModelBase(defaultDispatchers), ViewStateCallbacks {
    override val tag = "NotificationsMenuModel"
    private val notifications = MutableLiveData<List<app.data.source.Notification?>>()
    /**
     * Counts only entries explicitly unread; null notifications and a null isRead are not counted.
     */
    private val notificationCount = Transformations.map(notifications) {
        it.count { notification -> notification?.isRead == false }
    }
    private val dismissedNotifications = MutableLiveData<app.data.source.DismissedNotification?>(null)
}
