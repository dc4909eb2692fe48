/*
 * Converts a JWK set to and from AuthOutcome. The set is an object with a single required "keys"
 * array, and each array entry is delegated to JwkKeySerializer through an ArrayListSerializer. The
 * static descriptor registers that one element at index 0. deserialize reports whether the element
 * was present to AuthOutcome through a one-bit mask.
 */
package app.auth.jwt;

import com.ibm.icu.impl.u3_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

public final class SerializableJwksSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final SerializableJwksSerializer instance = new SerializableJwksSerializer();

    public final void initialize() {
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A new ArrayListSerializer wrapping the shared key serializer is created on each call;
        // serialize and deserialize build it the same way.
        return new KSerializer[]{new ArrayListSerializer(JwkKeySerializer.instance)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AuthOutcome value = (AuthOutcome) obj;
        u3_2.I("encoder", encoder);
        u3_2.I("value", value);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The whole list is written as one element, and each entry goes through JwkKeySerializer,
        // so alg can be left out for individual keys.
        output.encodeSerializableElement(desc, 0, new ArrayListSerializer(JwkKeySerializer.instance), value.keys);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        u3_2.I("decoder", decoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder w = decoder.beginStructure(desc);
        int i = 1;
        w.decodeSequentially();
        Object obj = null;
        int i2 = 0;
        while (i != 0) {
            int q = w.decodeElementIndex(desc);
            if (q != -1) {
                if (q == 0) {
                    obj = w.decodeSerializableElement(desc, 0, new ArrayListSerializer(JwkKeySerializer.instance), obj);
                    // Mask bit 0 records that keys was read; input without a keys element ends
                    // with mask 0 and a null list.
                    i2 |= 1;
                } else {
                    // Any index other than 0 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(q);
                }
            } else {
                i = 0;
            }
        }
        w.endStructure(desc);
        return new AuthOutcome(i2, (List) obj);
    }

    static {
        // The descriptor has one element, registered as non-optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.okta.authfoundation.jwt.SerializableJwks", instance, 1);
        desc.addElement("keys", false);
        descriptor = desc;
    }
}
