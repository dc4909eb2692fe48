/*
 * One lambda class whose type picks between two behaviours. Type 0 calls block with the applier's
 * current node and key. Type 1 composes a pointer-input filter, which is remembered against the
 * current density and rebuilt when density changes. That filter is passed with key and block to a
 * launched effect and is the value returned.
 */
package app.ui

import androidx.compose.ui.platform.CompositionLocals
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.jvm.internal.ComposeSupport
import kotlin.jvm.internal.Lambda
import pointer.PointerInputLaunch
import pointer.SuspendingPointerInputFilter
import sentinel.Sentinels
import unit.Density

class ComposedModifierLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
  val type: Int
  val key: Any?
  val block: Function2<Any?, Any?, Any?>

  /**
   * Key-first construction selects type 1, the pointer-input behaviour; the block-first
   * constructor below selects type 0.
   */
  constructor(key: Any?, block: Function2<Any?, Any?, Any?>) : super(3) {
    this.type = 1
    this.key = key
    this.block = block
  }

  constructor(block: Function2<Any?, Any?, Any?>, key: Any?) : super(3) {
    this.type = 0
    this.block = block
    this.key = key
  }

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (type) {
      0 -> {
        val applier = p1 as Applier<Any?>
        block.invoke(applier.current, key)
        return Unit
      }
      else -> {
        val composer = p2 as ComposerImpl
        composer.startReplaceableGroup(-906157935)
        val density = composer.consume(CompositionLocals.LocalDensity) as Density
        val viewConfiguration = composer.consume(CompositionLocals.LocalViewConfiguration) as ViewConfiguration
        composer.startReplaceableGroup(1157296644)
        val densityChanged = composer.changed(density)
        var filter = composer.rememberedValue()
        // A new filter is built only when density changed or nothing is remembered yet, so a
        // filter keeps the viewConfiguration it was created with.
        if (densityChanged || filter === Sentinels.Empty) {
          filter = SuspendingPointerInputFilter(viewConfiguration, density)
          composer.updateRememberedValue(filter)
        }
        // Closes the inner remember group before the effect launches; the outer group closes after
        // it, keeping the groups balanced.
        composer.end(false)
        val pointerInputFilter = filter as SuspendingPointerInputFilter
        // The effect is keyed by both the filter and key.
        ComposeSupport.launchedEffect(pointerInputFilter, key, PointerInputLaunch(pointerInputFilter, block, null), composer)
        composer.end(false)
        return pointerInputFilter
      }
    }
  }
}
