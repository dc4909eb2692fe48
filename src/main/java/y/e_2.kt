package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp, alignment). */
class e_2(space: Float, alignment: app.ui.lambdas.g_2) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, alignment.a)
