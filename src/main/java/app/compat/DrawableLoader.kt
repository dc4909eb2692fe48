package app.compat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compose's composableLambda(composer, key, tracked = true, block), as lowered callers use it. */
object DrawableLoader {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = d0.g1_2.p(composer, key, block)
}
