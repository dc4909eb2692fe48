package app.overview

import app.map.AlertFilter

/**
 * Passthrough function for unused filter parameter
 *
 */
val IntPassthrough: (Int, AlertFilter) -> Int = { count, _ -> count }
