/*
 * Converts a JwkKey to and from a six-element kotlinx.serialization structure: kid, use and kty
 * are always written as strings, alg is written only in some cases, and e and n are always written
 * even when null. The static block builds the shared descriptor, and that descriptor fixes the
 * element indices 0–5 that both serialize and deserialize use. deserialize reads elements in
 * whatever order the decoder reports them. It records each element it reads as one bit of a mask,
 * and it passes that mask to the JwkKey constructor with the decoded values.
 */
package app.auth.jwt;

import com.ibm.icu.impl.l0_2;
import com.ibm.icu.impl.u3_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

public final class JwkKeySerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * This field initializer runs before the static block further down, so the descriptor built
     * there receives this non-null instance; if the static block were moved above this line, the
     * descriptor would get null.
     */
    public static final JwkKeySerializer instance = new JwkKeySerializer();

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
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Holds one serializer per descriptor element, in index order: indices 0–2 use the plain
        // string serializer, and indices 3–5 (alg, e, n) wrap it through l0_2.p, which lines up
        // with the nullable element calls in serialize.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, l0_2.p(stringSerializer), l0_2.p(stringSerializer), l0_2.p(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JwkKey value = (JwkKey) obj;
        u3_2.I("encoder", encoder);
        u3_2.I("value", value);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.kid);
        output.encodeStringElement(desc, 1, value.use);
        String str = value.kty;
        output.encodeStringElement(desc, 2, str);
        // shouldEncodeElementDefault lets the encoder's configuration force alg out, even when the
        // other half of the test below would skip it.
        boolean z = output.shouldEncodeElementDefault(desc, 3);
        String str2 = value.alg;
        // "alg" is only written when defaults are encoded or it differs from the default derived from "kty"
        boolean z2 = z || !u3_2.z(str2, u3_2.z(str, "RSA") ? "RS256" : null);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        if (z2) {
            output.encodeNullableSerializableElement(desc, 3, stringSerializer, str2);
        }
        // e and n are written unconditionally, so a null value still produces an element in the
        // output.
        output.encodeNullableSerializableElement(desc, 4, stringSerializer, value.e);
        output.encodeNullableSerializableElement(desc, 5, stringSerializer, value.n);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        u3_2.I("decoder", decoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder w = decoder.beginStructure(desc);
        // The result of decodeSequentially is ignored, so decoding always goes through the index
        // loop below, and that loop accepts elements in any order.
        w.decodeSequentially();
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        // i2 is a presence mask with bit 0 kid, bit 1 use, bit 2 kty, bit 3 alg, bit 4 e and bit 5
        // n; for example, input that carries only kid, use, kty and n gives 1|2|4|32 = 39.
        int i2 = 0;
        boolean z = true;
        while (z) {
            int q = w.decodeElementIndex(desc);
            switch (q) {
                case -1:
                    // An index of -1 means the decoder has no more elements, which ends the loop.
                    z = false;
                    continue;
                case 0:
                    // If a key appears twice, the later value overwrites the earlier one and its
                    // mask bit is simply set again.
                    str3 = w.decodeStringElement(desc, 0);
                    i2 |= 1;
                    continue;
                case 1:
                    str2 = w.decodeStringElement(desc, 1);
                    i2 |= 2;
                    continue;
                case 2:
                    str = w.decodeStringElement(desc, 2);
                    i2 |= 4;
                    continue;
                case 3:
                    i = i2 | 8;
                    // The value decoded so far is passed back in as the previous value, and the
                    // cast to String happens only when the object is built.
                    obj = w.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, obj);
                    i2 = i;
                    continue;
                case 4:
                    i = i2 | 16;
                    obj2 = w.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, obj2);
                    i2 = i;
                    continue;
                case 5:
                    i = i2 | 32;
                    obj3 = w.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, obj3);
                    i2 = i;
                    continue;
                default:
                    // Any index outside 0–5 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(q);
            }
        }
        w.endStructure(desc);
        // Elements that never appeared are passed as null, and the mask records which of the six
        // values were actually read.
        return new JwkKey(i2, str3, str2, str, (String) obj, (String) obj2, (String) obj3);
    }

    static {
        // The order of the addElement calls fixes indices 0–5; the boolean marks an element as
        // optional, and it is true only for alg.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.okta.authfoundation.jwt.SerializableJwks.Key", instance, 6);
        desc.addElement("kid", false);
        desc.addElement("use", false);
        desc.addElement("kty", false);
        desc.addElement("alg", true);
        desc.addElement("e", false);
        desc.addElement("n", false);
        descriptor = desc;
    }
}
