/*
 * One-argument draw or semantics callback whose type selects a role, each using arg0 as a packed
 * Long. Type 0 registers a cached CursorDrawer with a radius of half the width, a handle image and
 * a tint from arg0. Type 1 records cursor semantics, and type 2 draws a circle. Any other type
 * ignores the argument and returns arg0.
 */
package app.compose.lambdas

import drawcache.DrawScopeWithCache
import drawscope.DrawScope
import drawscope.DrawScopeHelper
import geometry.Size
import gestures.CursorDrawer
import selection.CursorInfo
import selection.SemanticsKeys
import semantics.SemanticsConfig
import semantics.SemanticsScope

class DrawModifierLambda(val type: Int, val arg0: Long) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (type) {
            0 -> {
                val scope = arg as DrawScopeWithCache
                val radius = Size.width(scope.size) / 2f
                val image = TextFieldFunctions.handleImage(scope, radius)
                val tint = androidx.compose.material3.f1_2.i(5, arg0)
                scope.onDrawWithCache(CursorDrawer(radius, image, tint))
            }
            1 -> {
                val semanticsScope = arg as SemanticsScope
                (semanticsScope as SemanticsConfig).set(SemanticsKeys.Cursor, CursorInfo(Handle.Cursor, arg0))
                Unit
            }
            2 -> {
                val scope = arg as DrawScope
                val size = scope.size
                DrawScopeHelper.drawCircle(
                    scope,
                    arg0,
                    maxOf(kotlin.math.abs(Size.width(size)), kotlin.math.abs(Size.height(size))) * 0.75f,
                    0L,
                    124
                )
                Unit
            }
            else -> arg0
        }
    }
}
