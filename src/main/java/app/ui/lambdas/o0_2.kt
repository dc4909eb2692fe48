@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** RowScope's Modifier.weight(1f, fill). */
class o0_2(fill: Boolean) : Modifier by (RowScopeInstance.run { Modifier.weight(1f, fill) })
