/*
 * Holds three objects built from one b2_2: an s1_2 in b, and two t1_2 in c and d made with
 * arguments 0 and 1. The static a hands them out by kind. The shared instances come from
 * SingletonHolder fields of u1_2 and v1_2, and a RuntimeException stored in a holder is rethrown
 * on every access instead of an instance being returned.
 */
package com.ibm.icu.impl;

import holder.SingletonHolder;

import j$.util.concurrent.ConcurrentHashMap;

public final class z1_2 {
    public static final x1_2 e;
    public final b2_2 a;
    public final s1_2 b;
    public final t1_2 c;
    public final t1_2 d;

    static {
        new ConcurrentHashMap<>();
        e = new x1_2();
    }

    public z1_2(b2_2 a) {
        this.a = a;
        this.b = new s1_2(a);
        this.c = new t1_2(a, 0);
        this.d = new t1_2(a, 1);
    }

    // Kinds 1 and 3 come from the instance held by v1_2, kinds 0 and 2 from b().
    public static y1_2 a(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Kinds other than 0 to 3 yield null rather than an error.
                        return null;
                    }
                    SingletonHolder holder = v1_2.a;
                    RuntimeException exception = (RuntimeException) holder.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    return ((z1_2) holder.instance).b;
                }
                return b().b;
            }
            SingletonHolder holder = v1_2.a;
            RuntimeException exception = (RuntimeException) holder.exception;
            if (exception != null) {
                throw exception;
            }
            return ((z1_2) holder.instance).c;
        }
        return b().c;
    }

    public static z1_2 b() {
        SingletonHolder holder = u1_2.a;
        RuntimeException exception = (RuntimeException) holder.exception;
        if (exception != null) {
            throw exception;
        }
        return (z1_2) holder.instance;
    }
}
