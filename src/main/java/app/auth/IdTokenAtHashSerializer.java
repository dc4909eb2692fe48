/*
 * Reads and writes IdTokenAtHash, an object with one optional, nullable string element named
 * at_hash. The static block builds the descriptor that both directions use. deserialize walks
 * element indexes until the end marker and records in a bit mask which elements appeared, then
 * passes the mask to the IdTokenAtHash constructor. write skips a null value unless the encoder's
 * settings ask for defaults.
 */
package app.auth;

import app.json.internal.JsonStreamEncoder;
import app.serialization.Serializer;
import app.serialization.UnknownFieldException;
import app.serialization.descriptors.SerialDescriptor;
import app.serialization.encoding.StructureDecoder;
import app.serialization.encoding.ValueDecoder;
import app.serialization.encoding.ValueEncoder;
import app.serialization.internal.GeneratedDescriptor;
import app.serialization.internal.GeneratedSerializer;
import app.serialization.internal.StringValueSerializer;

import com.ibm.icu.impl.u3_2;

public final class IdTokenAtHashSerializer implements GeneratedSerializer {

    public static final IdTokenAtHashSerializer INSTANCE = new IdTokenAtHashSerializer();

    public static final GeneratedDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        Serializer kSerializer = StringValueSerializer.INSTANCE;

        Serializer nullableSerializer = com.ibm.icu.impl.l0_2.p(kSerializer);

        return new Serializer[]{ nullableSerializer };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        u3_2.I("decoder", decoder);

        GeneratedDescriptor descriptor2 = descriptor;

        StructureDecoder input = decoder.beginStructure(descriptor2);

        input.decodeSequentially();

        boolean decoding = true;

        int presentMask = 0;

        Object atHash = null;

        while (decoding)
        {
            // -1 means no elements remain and index 0 is at_hash. Any other index is unknown to
            // this descriptor and aborts decoding.
            int index = input.decodeElementIndex(descriptor2);

            if (index == -1)
            {
                decoding = false;
            }

            else if (index == 0)
            {
                atHash = input.decodeNullableSerializableElement(descriptor2, 0, StringValueSerializer.INSTANCE, atHash);

                // Bit 0 records that at_hash was present, even when it was null. For example,
                // {"at_hash":null} gives mask 1 while {} gives mask 0.
                presentMask |= 1;
            }

            else
            {
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor2);

        return new IdTokenAtHash(presentMask, (String) atHash);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        write(encoder, (IdTokenAtHash) obj);
    }

    static {
        // Declares one element. Passing true marks at_hash as optional, which is why deserialize
        // accepts input without it.
        GeneratedDescriptor pluralConnectors = new GeneratedDescriptor("com.okta.authfoundation.client.IdTokenAtHash", INSTANCE, 1);

        pluralConnectors.addElement("at_hash", true);

        descriptor = pluralConnectors;
    }

    /**
     * Used by serialize. With encodeDefaults false and atHash null, the object is written with no
     * elements, as {}.
     */
    public static void write(ValueEncoder encoder, IdTokenAtHash idTokenAtHash) {
        u3_2.I("encoder", encoder);

        u3_2.I("value", idTokenAtHash);

        GeneratedDescriptor descriptor2 = descriptor;

        // beginStructure is reached through the JsonStreamEncoder cast, so write needs that
        // encoder type.
        JsonStreamEncoder b = ((JsonStreamEncoder) encoder).beginStructure(descriptor2);

        boolean encodeDefaults = b.settings.encodeDefaults;

        String atHash = idTokenAtHash.atHash;

        // a missing value is only written when defaults are encoded
        if (encodeDefaults || atHash != null) {
            b.encodeNullableElement(descriptor2, 0, StringValueSerializer.INSTANCE, atHash);
        }

        b.endStructure(descriptor2);
    }
}
