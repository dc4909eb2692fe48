package app.livedata

import androidx.lifecycle.u1_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A [ReadWriteProperty] backed by a key-value [handle].
 *
 * Reads from [handle] using either an explicitly provided [key] or the Kotlin property
 * name derived at runtime from [KProperty].
 *
 * @property handle the key-value store used as backing storage.
 * @property key optional explicit key; when `null`, the property name is used.
 */
class LiveDataProperty<T>(@JvmField val handle: u1_2, @JvmField val key: String?) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // An explicit key takes precedence. Renaming the property changes the storage key only
        // when key is null.
        val x: String = key ?: property.name
        return handle.c<T>(x)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The key is resolved the same way as in getValue, so a write and a later read reach the
        // same entry.
        val x: String = key ?: property.name
        handle.g(x, value)
    }
}
