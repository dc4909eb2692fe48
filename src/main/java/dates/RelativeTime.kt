package dates

import android.content.Context
import android.text.format.DateUtils
import java.time.Instant

// Text such as "5 minutes ago" for a past instant, relative to now.
fun formatRelativeTime(context: Context, instant: Instant): String =
    DateUtils.getRelativeTimeSpanString(instant.toEpochMilli(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
