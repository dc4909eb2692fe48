/*
 * Subclass of e1_2: m returns j.a, and o(i) asks j for an index into the o1_2 in b.e, throwing
 * IndexOutOfBoundsException on -1 and using super.o(i) when the stored string is null.
 */
package com.ibm.icu.impl;

import androidx.appcompat.widget.w_2;

public abstract class z0_2 extends e1_2 {
    public h1_2 j;

    public z0_2(e1_2 parent, String name, int value) {
        super(parent, name, value);
    }

    @Override
    public final int m() {
        return this.j.a;
    }

    @Override
    public final String o(int i) {
        h1_2 lookup = this.j;
        w_2 holder = this.b;
        int index = lookup.c((o1_2) holder.e, i);
        if (index != -1) {
            String string = ((o1_2) holder.e).h(index);
            return string != null ? string : super.o(i);
        }
        throw new IndexOutOfBoundsException();
    }

    public z0_2(w_2 holder) {
        super(holder);
    }
}
