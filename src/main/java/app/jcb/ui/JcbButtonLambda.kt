/*
 * Composable bodies selected by kind: kinds 0, 1 and 2 share one path that runs the captured row
 * content or skips it, and any other kind draws a location sharing link row with a remembered
 * click handler. Both paths fold whether their first argument changed into the flags before
 * deciding to skip.
 */
package app.jcb.ui

import androidx.lifecycle.z1_2
import kotlin.jvm.internal.Lambda
import app.ui.lambdas.RowScope
import layout.SizeModifiers
import app.locationsharing.LocationSharingLinkState
import markers.ComposerMarkers
import app.ui.Composer
import app.ui.ComposerImpl
import sharing.LocationSharingLinks
import ui.ButtonStyle

/*
 * Merged composable lambdas: kinds 0 to 2 forward a JcbButton's row content,
 * any other kind shows a location sharing link.
 */
class JcbButtonLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    val kind: Int
    /**
     * A Function3 taking row scope, composer and flags for kinds 0 to 2; a Function2 handed to
     * z1_2 for every other kind.
     */
    val block: Function<*>?
    val changed: Int

    constructor(block: Function<*>?, changed: Int, kind: Int) : super(3) {
        this.kind = kind
        this.block = block
        this.changed = changed
    }

    fun invoke(rowScope: RowScope, composer: Composer?, changedFlags: Int) {
        var dirty: Int = changedFlags
        // The composer is asked about rowScope only when the bits under mask 14 are zero: 4 is
        // added if it changed, 2 if not, so changedFlags 16 with an unchanged scope gives dirty
        // 18.
        if (changedFlags and 14 == 0) {
            val dirtyBits: Int = if ((composer as ComposerImpl).changed(rowScope)) {
                4
            } else {
                2
            }
            dirty = changedFlags or dirtyBits
        }
        // Skipping needs dirty and 91 to equal 18 and the composer to be skipping, so dirty 18 may
        // skip while dirty 2 always runs block. The forwarded flags keep dirty's bits under 14
        // plus changed shifted right 9 under mask 112; changed 8192 adds 16.
        if (dirty and 91 != 18 || !(composer as ComposerImpl).isSkipping()) {
            (block as Function3<Any?, Any?, Any?, Any?>).invoke(
                rowScope,
                composer,
                dirty and 14 or (changed shr 9 and 112)
            )
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0, 1, 2 -> {
                invoke(p1 as RowScope, p2 as Composer?, (p3 as Number).toInt())
            }

            else -> {
                val link = p1 as LocationSharingLinkState
                val composer = p2 as Composer?
                val changedFlags = (p3 as Number).toInt()
                var dirty: Int = changedFlags
                if (changedFlags and 14 == 0) {
                    val dirtyBits: Int = if ((composer as ComposerImpl).changed(link)) {
                        4
                    } else {
                        2
                    }
                    dirty = changedFlags or dirtyBits
                }
                if (dirty and 91 != 18 || !(composer as ComposerImpl).isSkipping()) {
                    val appName = link.appName
                    val sub = link.subtitle
                    val endDateTime = link.endDateTime
                    val isCoolOff = link.isCoolOff
                    val width = SizeModifiers.fillMaxWidth(ButtonStyle.INSTANCE)
                    val block = block as Function2<*, *, *>?
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(511388516)
                    // Written with or, not ||, so both changed calls always run; the handler is
                    // rebuilt when block or link differs, or when the slot still holds EMPTY.
                    val invalid: Boolean = composerImpl.changed(block) or composerImpl.changed(link)
                    var value: Any? = composerImpl.rememberedValue()
                    if (invalid || value === ComposerMarkers.EMPTY) {
                        value = z1_2(block, 8, link)
                        composerImpl.updateRememberedValue(value)
                    }
                    composerImpl.end(false)
                    LocationSharingLinks.LocationSharingLinkRow(
                        appName, sub, endDateTime, isCoolOff,
                        value as Function1<*, *>?, width, composerImpl, 196608, 0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }

            }
        }
    }


}
