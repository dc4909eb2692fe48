package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineDispatcher
import app.jobs.ViewModelBase
import com.jaldevik.jcblivelink.data.entities.Notification
import com.jaldevik.jcblivelink.viewmodel.interfaces.`NotificationsMenuModel$Result`

class NotificationsMenuViewModel(defaultDispatchers: CoroutineDispatcher) : ViewModelBase(defaultDispatchers) {
    override fun getTag() = "NotificationsMenuModel"
    /** The notification the menu was opened for. */
    val notifications = MutableLiveData<Notification?>()
    /**
     * Whether that notification is read (the menu then offers "mark unread"); a null notification
     * or a null isRead counts as unread.
     */
    val notificationCount = notifications.map { notification -> notification?.isRead == true }
    /** The option the user picked; the sheet sends it back to the list. */
    val dismissedNotifications = MutableLiveData<`NotificationsMenuModel$Result`?>(null)
}
