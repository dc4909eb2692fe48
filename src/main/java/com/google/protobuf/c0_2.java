package com.google.protobuf;

/** Shrunk name of GeneratedMessageLite.MethodToInvoke: the operations a generated message answers in d(). */
public enum c0_2 {
    /**
     * The names must match MethodToInvoke's constants: d0_2 maps them by name with valueOf.
     */
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
