@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScope's Modifier.align(alignment). */
class i_2(alignment: Alignment) : Modifier by (BoxScopeInstance.run { Modifier.align(alignment) })
