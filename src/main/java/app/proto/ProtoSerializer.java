package app.proto;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import app.injection.AssetRecord;

import com.google.protobuf.d0_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.o_2;
import com.ibm.icu.impl.u3_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProtoSerializer implements Serializer<Object> {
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
    public final Object readFrom(InputStream input, Continuation continuation) throws CorruptionException {
        try {
            return AssetRecord.parseFrom((FileInputStream) input);
        } catch (i0_2 e) {
            // Protobuf parse failures are wrapped so callers only need to handle
            // SerializationException; other IOExceptions from the stream propagate unchanged.
            throw new CorruptionException("Cannot read proto.", e);
        }
    }

    @Override
    public final Object writeTo(Object data, OutputStream output, Continuation continuation) throws IOException {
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
        return Unit.INSTANCE;
    }
}
