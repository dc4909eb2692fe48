/*
 * DataStore serializer for AssetRecord. readFrom parses the stream, writeTo writes the message to
 * the output, and getDefaultValue supplies the protobuf default instance when there is no data
 * yet. A parse failure becomes a CorruptionException, and I/O failures pass through unchanged by
 * way of sneakyThrow.
 */
package app.proto;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import app.injection.AssetRecord;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ibm.icu.impl.u3_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProtoSerializer implements Serializer<Object> {
    public static final ProtoSerializer INSTANCE = new ProtoSerializer();

    public static final AssetRecord defaultValue;

    static {
        // The default instance is fetched once at class load and passed to u3_2.H with its label
        // before it is stored.
        AssetRecord defaultInstance = AssetRecord.getDefaultInstance();
        u3_2.H("getDefaultInstance()", defaultInstance);
        defaultValue = defaultInstance;
    }

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object readFrom(InputStream input, Continuation continuation) {
        try {
            return AssetRecord.parseFrom((FileInputStream) input);
        } catch (InvalidProtocolBufferException e) {
            // Only InvalidProtocolBufferException is wrapped; it goes through sneakyThrow because
            // readFrom declares no checked exceptions.
            throw sneakyThrow(new CorruptionException("Cannot read proto.", e));
        }
    }

    @Override
    public final Object writeTo(Object data, OutputStream output, Continuation continuation) {
        // MessageLite.writeTo(OutputStream): the buffer is sized to the message but capped at 4096
        // bytes, and what is still buffered is flushed at the end.
        try {
            ((AssetRecord) data).writeTo(output);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // The Kotlin interface declares no exceptions; IOExceptions still reach DataStore as thrown.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the original Throwable is rethrown
        // unchanged; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
