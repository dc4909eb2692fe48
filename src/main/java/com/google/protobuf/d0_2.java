/*
 * Base for protobuf-lite messages whose subclasses answer each library operation through d(c0_2).
 * dynamicMethod maps the library's operation to the c0_2 constant of the same name and turns an
 * h1_2 reply into the library's message info.
 */
package com.google.protobuf;

/** Shrunk name of GeneratedMessageLite: the generated message answers d(c0_2) instead of dynamicMethod. */
public abstract class d0_2<M extends d0_2<M, B>, B extends a0_2<M, B>> extends GeneratedMessageLite<M, B> {

    public abstract Object d(c0_2 method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Lookup by name works only while c0_2 keeps MethodToInvoke's constant names; a missing
        // name throws IllegalArgumentException.
        Object result = d(c0_2.valueOf(method.name()));
        if (result instanceof h1_2) {
            h1_2 info = (h1_2) result;
            return newMessageInfo(info.a, info.info(), info.b);
        }
        return result;
    }

    /** registerDefaultInstance */
    protected static <T extends d0_2<T, ?>> void j(T instance) {
        registerDefaultInstance((Class<T>) instance.getClass(), instance);
    }

    /** isInitialized(message, shouldMemoize) */
    protected static <T extends d0_2<T, ?>> boolean g(T message, boolean shouldMemoize) {
        return isInitialized(message, shouldMemoize);
    }
}
