package com.jaldevik.jcblivelink.data.entities

import android.content.Context
import android.os.Parcelable
import com.jaldevik.jcblivelink.data.api.dto.NotificationDto
import com.jaldevik.jcblivelink.data.enums.NotificationType
import dates.formatRelativeTime
import java.time.Instant
import kotlinx.parcelize.Parcelize

/**
 * Parcelable implementation is generated from the constructor properties. isRead is var so the
 * read flag can be changed on an existing instance.
 */
@Parcelize
data class Notification(
    val id: String = "",
    val type: NotificationType? = null,
    val title: String? = null,
    val text: String? = null,
    val url: String? = null,
    var isRead: Boolean? = null,
    val created: Instant? = null,
    val organisationId: String? = null,
    val fleetId: String? = null
) : Parcelable {

    /**
     * Formats the notification creation time for display.
     *
     * @return the formatted time, or an empty string when the creation time is unknown
     */
    fun getFormattedTime(context: Context): String {
        return created?.let { createdInstant -> formatRelativeTime(context, createdInstant) } ?: ""
    }

    /**
     * Returns true if the notification was created today.
     *
     * @return `true` if the notification was created today, `false` otherwise
     */
    fun isCreatedToday(): Boolean {
        return created?.let { createdInstant ->
            android.text.format.DateUtils.isToday(createdInstant.toEpochMilli())
        } ?: false
    }

    /**
     * Returns true if the notification was created yesterday.
     * Uses DateUtils.isToday() with a manual 24-hour offset.
     *
     * @return `true` if the notification was created yesterday, `false` otherwise
     */
    fun isCreatedYesterday(): Boolean {
        // Shifts the creation time forward by 24 * 60 * 60 * 1000 = 86,400,000 ms, so an instant
        // from yesterday lands in today and isToday() matches it. A null creation time gives
        // false.
        return created?.let { createdInstant ->
            android.text.format.DateUtils.isToday(createdInstant.toEpochMilli() + 24 * 60 * 60 * 1000)
        } ?: false
    }

    override fun toString(): String {
        return "Notification(id=$id, type=$type, title=$title, " +
                "text=$text, url=$url, isRead=$isRead, created=$created, " +
                "organisationId=$organisationId, fleetId=$fleetId)"
    }
    companion object {

        /**
         * A missing read flag becomes false, not null. fleetId is null when the DTO has no
         * parameters or no "fleet_id" entry. The organisation id comes from the caller, not the
         * DTO.
         */
        fun fromDto(dto: NotificationDto, organisationId: String): Notification {
            return dto.run {
                Notification(
                    id = id,
                    type = type,
                    title = title,
                    text = text,
                    url = url,
                    isRead = isRead ?: false,
                    created = created,
                    organisationId = organisationId,
                    fleetId = parameters?.get("fleet_id")
                )
            }
        }
    }
}
