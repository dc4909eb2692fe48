package app.geofence

// Accepts the value and does nothing with it.
object EventStringSink : (String) -> Unit { override fun invoke(it: String) {} }
