package app.repository

import kotlinx.coroutines.delay

/** A short pause before a result is shown, so a quick answer does not flash the loading state. */
internal suspend fun pauseBriefly() = delay(300)
