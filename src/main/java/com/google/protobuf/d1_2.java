package com.google.protobuf;

/** Shrunk name of Parser. */
public interface d1_2<T> extends Parser<T> {
}
