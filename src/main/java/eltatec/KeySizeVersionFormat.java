/*
 * Protocol buffer lite message holding an integer key size as field 2 and an integer version as
 * field 3. A static initializer creates the one default instance and registers it with
 * GeneratedMessageLite. newBuilder and parseFrom start from that instance. The g override answers
 * each b0_2 operation request with a new message, a builder, the field layout or a lazily created
 * shared parser. setKeySize32 is the only shown writer of keySize_, and it changes an existing
 * message in place.
 */
package eltatec;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.l_2;

/**
 * Key format message holding a key size and a version.
 */
public final class KeySizeVersionFormat extends GeneratedMessageLite {
    /**
     * Shared by getDefaultInstance, newBuilder, parseFrom and the GET_DEFAULT_INSTANCE case.
     */
    private static final KeySizeVersionFormat DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Field numbering starts at 2; number 1 is not used by this message.
     */
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private int keySize_;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int version_;

    public final int getKeySize() {
        return this.keySize_;
    }

    public static KeySizeVersionFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Sets the key size of the given message to 32.
    public static void setKeySize32(KeySizeVersionFormat format) {
        // Mutates the passed instance itself rather than a copy. A null argument throws
        // NullPointerException.
        format.keySize_ = 32;
    }

    public static KeySizeVersionFormatBuilder newBuilder() {
        // Obtained from the shared default instance and cast to KeySizeVersionFormatBuilder, the
        // same type g creates for NEW_BUILDER.
        return (KeySizeVersionFormatBuilder) DEFAULT_INSTANCE.f();
    }

    public static KeySizeVersionFormat parseFrom(l_2 data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Malformed input surfaces as InvalidProtocolBufferException rather than a partly filled
        // message.
        return (KeySizeVersionFormat) GeneratedMessageLite.k(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // GeneratedMessageLite
    public final Object g(b0_2 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySizeVersionFormat();
            case NEW_BUILDER:
                return new KeySizeVersionFormatBuilder();
            case BUILD_MESSAGE_INFO:
                // Lists the backing fields by Java name, so renaming keySize_ or version_ requires
                // the same edit here.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the re-read under the class lock lets only one
                    // thread create the parser. Later calls return PARSER without locking.
                    synchronized (KeySizeVersionFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the SET request below is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Unlisted selectors throw instead of returning null.
                throw new UnsupportedOperationException();
        }
    }

    static {
        KeySizeVersionFormat defaultInstance = new KeySizeVersionFormat();
        DEFAULT_INSTANCE = defaultInstance;
        // Follows the DEFAULT_INSTANCE assignment, so the registered object is the same one the
        // static getters return.
        GeneratedMessageLite.n(KeySizeVersionFormat.class, defaultInstance);
    }
}
