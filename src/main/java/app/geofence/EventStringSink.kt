package app.geofence

// Accepts the value and does nothing with it.
val EventStringSink: (String) -> Unit = { it: String -> }
