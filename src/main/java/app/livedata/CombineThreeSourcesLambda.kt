/*
 * Recomputes a combined value from three LiveData sources each time it is invoked, and passes the
 * result of fn to target.j. Both constructors fill the same six fields, and the second one always
 * uses b0_2.E as fn. invoke forwards its argument to combine. combine ignores that argument and
 * reads the sources' current values, so the output depends only on what the sources hold at call
 * time.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k_2
import kotlin.jvm.internal.Lambda
import app.ui.b0_2

/**
 * Callback that recomputes the [target] LiveData from three LiveData sources using [fn].
 *
 * The [kind] field controls null-skipping:
 *  - `0`–`2` – always sets target regardless of null source values
 *  - other – skips the update if any source value is null
 */
class CombineThreeSourcesLambda : Lambda<Unit>, (Any?) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val first: LiveData<*>

    @JvmField
    val second: LiveData<*>

    @JvmField
    val third: LiveData<*>

    @JvmField
    val target: MediatorLiveData<Any?>

    @JvmField
    val fn: (Any?, Any?, Any?) -> Any?

    constructor(
        target: MediatorLiveData<Any?>,
        fn: b0_2,
        first: MutableLiveData<*>,
        second: MutableLiveData<*>,
        third: MediatorLiveData<*>,
        kind: Int,
    ) : super(1) {
        this.kind = kind
        this.target = target
        this.fn = fn
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: MutableLiveData<*>,
        second: MutableLiveData<*>,
        third: k_2,
        target: MediatorLiveData<Any?>,
        kind: Int,
    ) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.target = target
        this.fn = b0_2.E
    }

    fun combine(x: Any?) {
        when (kind) {
            0, 1, 2 -> target.j(fn(first.value, second.value, third.value))
            else -> {
                // Each source is read once into a local, so the null check and the call to fn see
                // the same values.
                val firstValue = first.value
                val secondValue = second.value
                val thirdValue = third.value
                // For a kind such as 3, a single null among the three reads means fn is not called
                // and target.j is not reached.
                if (firstValue != null && secondValue != null && thirdValue != null) {
                    target.j(fn(firstValue, secondValue, thirdValue))
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        combine(p1)
    }
}
