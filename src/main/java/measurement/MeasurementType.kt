package measurement

import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * A measurement the machine page asks for: its name ([first]) and how the readings are combined
 * ([second]), over the period from [third] to [fourth] (ISO instants, ending now).
 */
enum class MeasurementType(val first: String, val second: String, private val days: Long) {
    DEFAULT("hours", "sum", 7);

    /**
     * Recomputed on every read, so the seven-day window moves with the clock.
     */
    val third: String get() = Instant.now().minus(days, ChronoUnit.DAYS).toString()
    val fourth: String get() = Instant.now().toString()
}
