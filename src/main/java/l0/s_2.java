package l0;

import android.view.View;

import androidx.core.view.ViewKt;

import kotlin.jvm.functions.Function1;

/** Predicate on a child view; kind 16 keeps the views that are visible. */
public final class s_2 implements Function1<Object, Object> {
    public final int a;

    public s_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Every kind makes the same test: true only for View.VISIBLE, false for INVISIBLE and
        // GONE.
        return ViewKt.isVisible((View) view);
    }
}
