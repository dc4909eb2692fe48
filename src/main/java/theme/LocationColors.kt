package theme

import androidx.compose.ui.graphics.Color

// Background of the map location button while the camera follows the device's orientation.
val LocationActiveColor = Color(0xFFFFF176)
