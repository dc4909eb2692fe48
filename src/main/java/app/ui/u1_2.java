package app.ui;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/** Shrunk name of the runtime's ScopeUpdateScope: a is updateScope(block). */
public final class u1_2 {
    private final ScopeUpdateScope scope;

    public u1_2(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    public void a(Function2 block) {
        // The block runs whenever the scope recomposes, and it receives the composer and a changed
        // mask.
        scope.updateScope(block);
    }
}
