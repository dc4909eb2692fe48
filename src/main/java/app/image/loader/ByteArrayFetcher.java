/*
 * Hands an in-memory byte array to the image loader callback, as a ByteBuffer when typeTag's field
 * a is 11 and as an InputStream for any other value. Both c and a() read that same field, so the
 * object delivered always matches the class a() reports.
 */
package app.image.loader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import loading.SourceKind;

public final class ByteArrayFetcher implements com.bumptech.glide.load.data.e_2 {

    public final byte[] data;
    /**
     * Must be an androidx.emoji2.text.h_2 at runtime, or both c and a() throw ClassCastException
     * on the cast.
     */
    public final ByteConverter typeTag;

    public ByteArrayFetcher(byte[] bArr, ByteConverter type) {
        this.data = bArr;
        this.typeTag = type;
    }

    @Override
    public final void c(com.bumptech.glide.h_2 priority, com.bumptech.glide.load.data.d_2 callback) {
        Object inputStream;
        switch (((androidx.emoji2.text.h_2)this.typeTag).a) {
            case 11:
                // Both wrappers share data without copying, so later writes to the array show
                // through in what the callback reads.
                inputStream = ByteBuffer.wrap(this.data);
                break;
            default:
                inputStream = new ByteArrayInputStream(this.data);
                break;
        }
        callback.g(inputStream);
    }

    @Override
    public final Class a() {
        switch (((androidx.emoji2.text.h_2)this.typeTag).a) {
            case 11:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final SourceKind b() {
        return SourceKind.LOCAL;
    }

    @Override
    public final void cancel() {}

    @Override
    public final void cleanup() {}
}
