/*
 * Static Java forwards to kotlinx.serialization: one builds a descriptor, the other decodes JSON
 * text.
 */
package y7;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function1;

/** kotlinx.serialization helpers. */
public final class a_2 {
    private a_2() {
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters, builderAction). */
    public static SerialDescriptor j(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        // builderAction fills in the descriptor's elements; the library rejects
        // StructureKind.CLASS here and expects its class-descriptor builder for that kind.
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
    }

    /** Json.decodeFromString(deserializer, string). */
    public static Object q(Json json, DeserializationStrategy deserializer, String string) {
        // Returns the decoded value untyped, so callers cast it; malformed text or a shape
        // mismatch throws.
        return json.decodeFromString(deserializer, string);
    }
}
