package com.ibm.icu.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Shrunk name of the app's LiveData combiners (the result is recomputed from the sources'
 * current values whenever any source changes) and of kotlinx.serialization's nullable.
 */
object l0_2 {
    /** Combines two sources. */
    @JvmStatic
    fun <A, B, R> g(first: LiveData<A>, second: LiveData<B>, combine: (A?, B?) -> R): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        // Either source firing recomputes from both current values, and a source not yet set reads
        // as null. Sources feed the result only while it is observed.
        result.addSource(first) { result.value = combine(first.value, second.value) }
        // Passing the same LiveData as both sources throws here, because a source may be added
        // with only one observer.
        result.addSource(second) { result.value = combine(first.value, second.value) }
        return result
    }

    /** Combines two sources. */
    @JvmStatic
    fun <A, B, R> e(first: LiveData<A>, second: LiveData<B>, combine: (A?, B?) -> R): MediatorLiveData<R> =
        g(first, second, combine)

    /** Combines three sources. */
    @JvmStatic
    fun <A, B, C, R> f(
        first: LiveData<A>,
        second: LiveData<B>,
        third: LiveData<C>,
        combine: (A?, B?, C?) -> R,
    ): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        val update: (Any?) -> Unit = { result.value = combine(first.value, second.value, third.value) }
        // Because one observer is shared, the same LiveData may be passed more than once without
        // failing.
        result.addSource(first, update)
        result.addSource(second, update)
        result.addSource(third, update)
        return result
    }

    /** serializer.nullable. */
    @JvmStatic
    fun <T : Any> p(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
