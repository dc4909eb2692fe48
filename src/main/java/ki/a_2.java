/*
 * Adds a named element with the given descriptor to a serial class descriptor that is being built.
 * The element has no annotations and is marked not optional.
 */
package ki;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Collections;

/** ClassSerialDescriptorBuilder.element(name, descriptor). */
public final class a_2 {
    private a_2() {
    }

    public static void a(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.element(elementName, descriptor, Collections.emptyList(), false);
    }
}
