/*
 * Converts a StatusWithHint to and from a two-element structure whose alg and kid strings sit at
 * descriptor indices 0 and 1. serialize writes both in index order. deserialize accepts them in
 * any order and hands a presence mask to the StatusWithHint constructor. The static block builds
 * the descriptor only after the singleton field is set.
 */
package app.auth.jwt;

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

public final class JwtHeaderSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final JwtHeaderSerializer instance = new JwtHeaderSerializer();

    public final void initialize() {
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value is cast to StatusWithHint, so passing any other type fails with
        // ClassCastException before anything is written.
        StatusWithHint value = (StatusWithHint) obj;
        u3_2.I("encoder", encoder);
        u3_2.I("value", value);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.alg);
        output.encodeStringElement(desc, 1, value.kid);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        u3_2.I("decoder", decoder);
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder w = decoder.beginStructure(desc);
        // i is the loop flag and stays 1 until the decoder reports -1; i2 collects bit 0 for alg
        // and bit 1 for kid, so it is 3 when both are read and 1 when kid is missing.
        int i = 1;
        w.decodeSequentially();
        String str = null;
        String str2 = null;
        int i2 = 0;
        while (i != 0) {
            int q = w.decodeElementIndex(desc);
            if (q != -1) {
                if (q == 0) {
                    str = w.decodeStringElement(desc, 0);
                    i2 |= 1;
                } else if (q == 1) {
                    str2 = w.decodeStringElement(desc, 1);
                    i2 |= 2;
                } else {
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(q);
                }
            } else {
                i = 0;
            }
        }
        w.endStructure(desc);
        // A field that was never read is passed as null, and the mask tells the constructor which
        // fields were present.
        return new StatusWithHint(i2, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Both elements are registered as non-optional, and this order puts alg at index 0 and kid
        // at index 1.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.okta.authfoundation.jwt.JwtHeader", instance, 2);
        desc.addElement("alg", false);
        desc.addElement("kid", false);
        descriptor = desc;
    }
}
