/*
 * Protocol buffer lite message holding an integer key size as field 1 and a nested KeyParams as
 * field 2. A single default instance is built in the static initializer and registered with
 * GeneratedMessageLite. parseFrom and the dispatch method g both work from that instance. g
 * answers each b0_2 operation request by creating instances or builders, describing the fields, or
 * handing out the shared parser.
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
 * Key format message holding a key size and key parameters.
 */
public final class KeySizeParamsFormat extends GeneratedMessageLite {
    /**
     * Built once in the static block; getDefaultInstance and GET_DEFAULT_INSTANCE return it, and
     * parseFrom starts from it.
     */
    private static final KeySizeParamsFormat DEFAULT_INSTANCE;
    /**
     * Stays null until the first GET_PARSER request. It is volatile so a thread that reads a
     * non-null value sees a fully constructed parser.
     */
    private static volatile Parser PARSER;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private int keySize_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private KeyParams params_;

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyParams getParams() {
        KeyParams h2 = this.params_;
        // An unset params_ yields KeyParams.p() instead of null, so callers need no null check.
        return h2 == null ? KeyParams.p() : h2;
    }

    public static KeySizeParamsFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeySizeParamsFormat parseFrom(l_2 data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KeySizeParamsFormat) GeneratedMessageLite.k(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // GeneratedMessageLite
    public final Object g(b0_2 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySizeParamsFormat();
            case NEW_BUILDER:
                return new KeySizeParamsFormatBuilder(0);
            case BUILD_MESSAGE_INFO:
                // Names the two backing fields by their Java names, so renaming keySize_ or
                // params_ needs the same change here.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock means only the first of several racing
                    // threads creates the parser. Once PARSER is set, later calls skip the lock.
                    synchronized (KeySizeParamsFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 unconditionally, and the SET request below does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation selector not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        KeySizeParamsFormat defaultInstance = new KeySizeParamsFormat();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs after DEFAULT_INSTANCE is assigned, so the registered object is the one
        // getDefaultInstance returns.
        GeneratedMessageLite.n(KeySizeParamsFormat.class, defaultInstance);
    }
}
