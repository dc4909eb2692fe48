package com.google.protobuf;

/** Shrunk name of GeneratedMessageLite.Builder: c() copies on write, c is the message being built, a() builds. */
public abstract class a0_2<M extends d0_2<M, B>, B extends a0_2<M, B>> extends GeneratedMessageLite.Builder<M, B> {
    public M c;

    protected a0_2(M defaultInstance) {
        super(defaultInstance);
        // copyOnWrite can swap in a new instance, so c is read again after each copy; a stale c
        // would edit a message that is no longer being built.
        this.c = this.instance;
    }

    public final void c() {
        copyOnWrite();
        this.c = this.instance;
    }

    public final M a() {
        return build();
    }
}
