/*
 * Protobuf-lite parser that creates messages of one type from its default instance; it is also
 * typed as d1_2.
 */
package com.google.protobuf;

/** Shrunk name of GeneratedMessageLite.DefaultInstanceBasedParser. */
public final class b0_2<T extends GeneratedMessageLite<T, ?>> extends GeneratedMessageLite.DefaultInstanceBasedParser<T> implements d1_2<T> {
    public b0_2(T defaultInstance) {
        super(defaultInstance);
    }
}
