package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.NotificationCountDto

/**
 * Notification badge count, stored under a single fixed id by default.
 */
data class NotificationCount(
    var id: String = "NOTIFICATION_COUNT",
    var notificationCount: Int? = null
) {

    companion object {
        /**
         * The id keeps its default, so every mapped count shares the NOTIFICATION_COUNT id. A null
         * DTO count stays null.
         */
        fun from(dto: NotificationCountDto): NotificationCount {
            return NotificationCount(notificationCount = dto.count)
        }
    }
}
