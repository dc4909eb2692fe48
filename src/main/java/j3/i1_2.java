/*
 * A Kotlin sequence over a ViewGroup's direct children. Each iterator call asks androidx core for
 * a fresh iterator, so the sequence reflects the children present at that moment.
 */
package j3;

import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** ViewGroup.children as a sequence (kind 0). */
public final class i1_2 implements Sequence {
    public final int a;
    public final ViewGroup b;

    public i1_2(int kind, ViewGroup group) {
        this.a = kind;
        this.b = group;
    }

    @Override
    public Iterator iterator() {
        return ViewGroupKt.getChildren(b).iterator();
    }
}
