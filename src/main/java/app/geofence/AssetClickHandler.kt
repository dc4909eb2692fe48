package app.geofence

/**
 * Told the id of the asset whose pin was tapped on the map.
 */
typealias AssetClickHandler = (String?) -> Unit
