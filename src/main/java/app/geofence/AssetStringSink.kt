package app.geofence

// Accepts the value and does nothing with it.
val AssetStringSink: (String) -> Unit = { it: String -> }
