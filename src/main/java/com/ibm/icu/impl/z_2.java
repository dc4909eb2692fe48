/*
 * Pairs a name with a Comparable source and a kind; toString prints the source as a File when the
 * kind is 1.
 */
package com.ibm.icu.impl;

import java.io.File;

public final class z_2 extends y_2 {
    public final int b;
    public final Comparable c;

    @Override
    public final String toString() {
        switch (this.b) {
            case 1:
                return ((File) this.c).toString();
            default:
                return this.a;
        }
    }

    public z_2(String name, Comparable source, int kind) {
        super(name);
        this.b = kind;
        this.c = source;
    }
}
