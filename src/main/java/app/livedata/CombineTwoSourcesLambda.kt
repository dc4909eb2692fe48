package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

/**
 * Callback that recomputes the [target] LiveData from two LiveData sources using [fn].
 *
 * The [kind] field controls how the two source values are handled:
 *  - `0`, `1` – always sets target, even when a source value is null
 *  - other – skips the update if either source value is null
 */
class CombineTwoSourcesLambda : Lambda<Unit>, (Any?) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val first: LiveData<*>

    @JvmField
    val second: LiveData<*>

    @JvmField
    val target: MediatorLiveData<Any?>

    @JvmField
    val fn: (Any?, Any?) -> Any?

    constructor(
        target: MediatorLiveData<Any?>,
        fn: (Any?, Any?) -> Any?,
        first: MediatorLiveData<*>,
        second: MutableLiveData<*>,
        kind: Int,
    ) : super(1) {
        // The first source may be a MediatorLiveData; it is read only through value, so it is
        // stored as a plain LiveData.
        this.kind = kind
        this.target = target
        this.fn = fn
        this.first = first
        this.second = second
    }

    constructor(
        first: MutableLiveData<*>,
        second: MutableLiveData<*>,
        target: MediatorLiveData<Any?>,
        fn: (Any?, Any?) -> Any?,
        kind: Int,
    ) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.target = target
        this.fn = fn
    }

    /**
     * The argument x is ignored. Both sources are re-read on every call, so the result is the same
     * whichever source fired.
     */
    fun combine(x: Any?) {
        when (kind) {
            // Kinds 0 and 1 pass null source values straight to fn, so fn must accept nulls.
            0, 1 -> target.j(fn(first.value, second.value))
            else -> {
                val firstValue = first.value
                val secondValue = second.value
                // Both values are captured once before the check, so fn receives the same values
                // that were tested for null. When either is null, target keeps its previous value.
                if (firstValue != null && secondValue != null) {
                    target.j(fn(firstValue, secondValue))
                }
            }
        }
    }

    /**
     * This is the (Any?) -> Unit entry point. It forwards to combine and discards the emitted
     * value.
     */
    override fun invoke(p1: Any?) {
        combine(p1)
    }
}
