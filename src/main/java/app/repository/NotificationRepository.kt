package app.repository

import com.jaldevik.jcblivelink.data.api.dto.MarkAllNotificationReadDto
import com.jaldevik.jcblivelink.data.api.dto.NotificationIsReadStatusDto
import com.jaldevik.jcblivelink.data.entities.Notification
import app.data.source.UserRepository
import app.data.source.FlowStep
import app.assets.CurrentUserDao
import app.assets.NotificationCountDao
import app.di.base.Logger2
import app.injection.ErrorLogger.log as ReportToErrorHandler
import api.ApiClient
import api.MessageException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationRepository(
    private val api: ApiClient,
    private val localSource: NotificationCountDao,
    private val session: CurrentUserDao,
    internal val userRepo: UserRepository,
    scope: CoroutineScope
) : FlowStep {
    /** The local store of the unread count, which the activity's badge follows. */
    fun notificationCountDao(): NotificationCountDao = localSource

    // Callbacks run after a notification's read status has changed
    private val notifications: MutableList<suspend () -> Unit> = mutableListOf()

    /** The notifications screen's view model registers its reload here and removes it when cleared. */
    fun addListener(listener: suspend () -> Unit) = notifications.add(listener)

    fun removeListener(listener: suspend () -> Unit) = notifications.remove(listener)

    init {
        scope.launch {
            userRepo.currentUserFlow.collect {
                refreshUnreadCount()
            }
        }
    }

    override suspend fun execute() {
        try {
            localSource.clear()
        } catch (e: Exception) {
            Logger2.logError("NotificationRepository", e)
        }
    }

    suspend fun fetchNotifications(limit: Int, offset: Int, organisationId: String): List<Notification>? {
        val headerResult = api.fetchResult(api.config.getNotifications(limit, offset, organisationId))

        if (headerResult.success == false || headerResult.body == null) {
            if (com.bumptech.glide.d_2.f?.enabled == true) {
                ReportToErrorHandler(com.bumptech.glide.d_2.f?.tag, "NotificationRepository", "Error fetching notification list")
            }
        }
        return headerResult.body?.map { Notification.fromDto(it, organisationId) } ?: emptyList()
    }

    suspend fun fetchNotificationsForCurrentOrg(limit: Int, offset: Int): List<Notification>? {
        val userOrgId = session.getCurrentUser()?.organisationId
        if (userOrgId == null) {
            if (com.bumptech.glide.d_2.f?.enabled == true) {
                ReportToErrorHandler(com.bumptech.glide.d_2.f?.tag, "NotificationRepository", "Failed to get notification list - userOrgId is null.")
            }
            return null
        }
        return fetchNotifications(limit, offset, userOrgId)
    }

    suspend fun markAllRead(): Boolean {
        val user = session.getCurrentUser()
        val organisationId = user?.organisationId
        if (organisationId == null) {
            val identity = user?.identity
            val email = user?.email
            val firstName = user?.firstName
            val surname = user?.lastName
            val error = MessageException("No organisation id set for user identity ='" +
                    "$identity', email = '$email', first name = '${firstName}', first name = '${surname}'")
            Logger2.logError(
                log = "NotificationRepository",
                error = error
            )
            return false
        }
        val headerResult = api.fetchResult(
            api.config.markAllNotificationsRead(
                MarkAllNotificationReadDto(organisationId)
            )
        )
        if (headerResult.success == true) {
            return true
        } else {
            if (com.bumptech.glide.d_2.f?.enabled == true) {
                ReportToErrorHandler(com.bumptech.glide.d_2.f?.tag, "NotificationRepository", "Error marking all read")
            }
            return false
        }
    }

    suspend fun refreshUnreadCount() {
        val user = session.getCurrentUser()
        val organisationId = user?.organisationId
        if (organisationId == null) return

        val headerResult = api.fetchResult(api.config.getUnreadNotificationCount(organisationId))
        val count = headerResult.body?.count ?: 0
        localSource.insertCount(count)
    }

    internal suspend fun notifyListeners() {
        notifications.forEach {
            it()
        }
    }

    suspend fun setReadStatus(id: String, read: Boolean) {
        val headerResult = api.fetchResult(api.config.updateNotificationReadStatus(id, NotificationIsReadStatusDto(read)))
        if (headerResult.success == true) {
            notifyListeners()
        }
    }
}
