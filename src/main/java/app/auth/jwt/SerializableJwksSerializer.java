package app.auth.jwt;

import com.ibm.icu.impl.u3_2;

import descriptors.StructDescriptor;

import encoding.StructDecoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;

import generated.GeneratedDescriptor;
import generated.ListValueSerializer;
import generated.StructSerializer;

import java.util.List;

import jsonencoding.JsonStreamEncoder;

import serialization.UnexpectedFieldException;
import serialization.ValueSerializer;

/**
 * Reads and writes the key set as one element, keys, which is a list decoded item by item with
 * JwkKeySerializer.
 */
public final class SerializableJwksSerializer implements StructSerializer {
    public static final GeneratedDescriptor descriptor;
    public static final SerializableJwksSerializer instance = new SerializableJwksSerializer();

    @Override
    public final void initialize() {
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{new ListValueSerializer(JwkKeySerializer.instance, 0)};
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        AuthOutcome value = (AuthOutcome) obj;
        u3_2.I("encoder", encoder);
        u3_2.I("value", value);
        GeneratedDescriptor desc = descriptor;
        JsonStreamEncoder output = ((JsonStreamEncoder) encoder).beginStructure(desc);
        // Index 0 must stay aligned with the single keys element added in the static block.
        output.encodeSerializableElement(desc, 0, new ListValueSerializer(JwkKeySerializer.instance, 0), value.keys);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        u3_2.I("decoder", decoder);
        GeneratedDescriptor desc = descriptor;
        StructDecoder w = decoder.beginStructure(desc);
        int i = 1;
        w.decodeSequentially();
        Object obj = null;
        int i2 = 0;
        // Loops until -1. A present keys field sets mask bit 1. If keys is absent, the mask is 0
        // and the list is null.
        while (i != 0) {
            int q = w.decodeElementIndex(desc);
            if (q != -1) {
                if (q == 0) {
                    // obj is passed back as the previous value, so a repeated keys field receives
                    // the earlier result.
                    obj = w.decodeSerializableElement(desc, 0, new ListValueSerializer(JwkKeySerializer.instance, 0), obj);
                    i2 |= 1;
                } else {
                    throw new UnexpectedFieldException(q);
                }
            } else {
                i = 0;
            }
        }
        w.endStructure(desc);
        return new AuthOutcome(i2, (List) obj);
    }

    static {
        // The single element, keys, takes index 0.
        GeneratedDescriptor desc = new GeneratedDescriptor("com.okta.authfoundation.jwt.SerializableJwks", instance, 1);
        desc.addElement("keys", false);
        descriptor = desc;
    }
}
