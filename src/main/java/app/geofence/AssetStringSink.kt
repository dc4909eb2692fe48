package app.geofence

// Accepts the value and does nothing with it.
object AssetStringSink : (String) -> Unit { override fun invoke(it: String) {} }
