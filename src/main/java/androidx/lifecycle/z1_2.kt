package androidx.lifecycle

import android.graphics.drawable.Drawable
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingLinkAction
import kotlin.jvm.internal.Lambda

/**
 * Several single-argument lambdas sharing one class; [a] selects the body, [c] and [d] hold the captured values.
 * Only the app's own bodies that its files build are kept (7: the alert list's section background, 8: a
 * location-sharing link's action); the other bodies of the merged class were the libraries' own lambdas
 * (LiveData map, navigation, paging, coroutines, Compose, serialization), which the served libraries hold.
 */
class z1_2 : Lambda<Any?>, (Any?) -> Any? {
    @JvmField
    val a: Int

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    constructor(c: Any?, a: Int, d: Any?) : super(1) {
        this.a = a
        this.c = c
        this.d = d
    }

    override fun invoke(o: Any?): Any? {
        return when (a) {
            7 -> {
                val cardIndex = (o as Number).toInt()
                if (cardIndex == 0) {
                    c as Drawable
                } else if (cardIndex == 1) {
                    d as Drawable
                } else {
                    throw IllegalStateException("Unknown card index $cardIndex")
                }
            }
            8 -> {
                val linkAction = o as LocationSharingLinkAction
                val template = c as (Any?, Any?) -> Any?
                template(d, linkAction)
                Unit
            }
            else -> throw IllegalArgumentException("z1_2 body $a")
        }
    }
}
