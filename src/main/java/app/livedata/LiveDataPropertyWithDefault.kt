package app.livedata

import androidx.lifecycle.u1_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A [ReadWriteProperty] backed by a key-value [handle]
 * that returns [defaultValue] when no value has been set.
 *
 * @property handle the key-value store used as backing storage.
 * @property key optional explicit key; when `null`, the property name is used.
 * @property defaultValue fallback value returned when the handle has no value for the key.
 */
class LiveDataPropertyWithDefault(
    @JvmField val handle: u1_2,
    defaultValue: Boolean?,
    @JvmField val key: String?,
) : ReadWriteProperty<Any?, Any?> {
    /**
     * The default is stored as Any? even though the constructor accepts only Boolean?.
     */
    @JvmField
    val defaultValue: Any? = defaultValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A stored null cannot be told apart from a missing entry: both return defaultValue.
        return handle.c(key ?: property.name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Writing null does not keep the default. Later reads fall back to defaultValue again.
        handle.g(key ?: property.name, value)
    }
}
