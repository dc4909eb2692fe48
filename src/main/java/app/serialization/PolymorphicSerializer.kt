/*
 * Serializes values of any subclass of baseClass through kotlinx.serialization's polymorphic
 * support, with the descriptor derived from baseClass.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.KClass

public class PolymorphicSerializer<T : Any>(override val baseClass: KClass<T>) : AbstractPolymorphicSerializer<T>() {
    private val b: List<Annotation> = emptyList()

    /**
     * Built on first use. PUBLICATION may run the initializer on several threads at once but keeps
     * the first result.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) { polymorphicDescriptor(baseClass) }

    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: ${baseClass})"
}
