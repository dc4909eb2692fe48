package app.proto;

import app.casedata.ProtoWriter;
import app.casedata.SerializationException;
import app.casedata.Serializer;

import app.injection.AssetRecord;

import com.google.protobuf.d0_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.o_2;
import com.ibm.icu.impl.u3_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

public final class ProtoSerializer implements Serializer {
    public static final ProtoSerializer INSTANCE = new ProtoSerializer();

    /**
     * Read once at class load, so every call to getDefaultValue returns the same instance.
     */
    public static final AssetRecord defaultValue;

    static {
        AssetRecord defaultInstance = AssetRecord.getDefaultInstance();
        u3_2.H("getDefaultInstance()", defaultInstance);
        defaultValue = defaultInstance;
    }

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object parseFrom(FileInputStream input) throws SerializationException {
        try {
            return AssetRecord.parseFrom(input);
        } catch (i0_2 e) {
            // Protobuf parse failures are wrapped so callers only need to handle
            // SerializationException; other IOExceptions from the stream propagate unchanged.
            throw new SerializationException("Cannot read proto.", e);
        }
    }

    @Override
    public final void writeTo(Object data, ProtoWriter output) throws IOException {
        d0_2 message = (AssetRecord) data;
        Logger logger = com.google.protobuf.p_2.k;
        int size = message.a(null);
        // The buffer is sized to the message but capped at 4096 bytes, so a 10000-byte message is
        // written through a 4096-byte buffer.
        if (size > 4096) {
            size = 4096;
        }
        o_2 stream = new o_2(output, size);
        message.m(stream);
        // Bytes still held in the buffer are flushed to the output only when some are pending.
        if (stream.o > 0) {
            stream.f0();
        }
    }
}
