package app.ui;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

/**
 * Shrunk name of the runtime's ComposerImpl as the lowered Java composables use it, with its short
 * member names; each calls the composition's composer. The fields mirror the composer's applier
 * (a), inserting (L, read after b0) and reusing (x) flags.
 */
public final class a0_2 extends j_2 {
    public final Applier<?> a;
    public boolean L;
    public boolean x;

    private a0_2(Composer c) {
        super(c);
        this.a = c.getApplier();
        // Read once here; afterwards only b0 refreshes it, so L is stale after other calls until
        // b0 runs.
        this.L = c.getInserting();
    }

    /** The composer as the lowered composables take it. */
    public static a0_2 of(Composer composer) {
        // A composer that is already wrapped is returned as it is, so wrappers never stack.
        if (composer instanceof a0_2) {
            return (a0_2) composer;
        }
        // The inner composer c of a j_2 is wrapped instead of the j_2 itself.
        return new a0_2(composer instanceof j_2 ? ((j_2) composer).c : composer);
    }

    /** startRestartGroup(key). */
    public Composer Z(int key) {
        return c.startRestartGroup(key);
    }

    /** startReplaceableGroup(key). */
    public void Y(int key) {
        c.startReplaceableGroup(key);
    }

    /** Ends a node (true) or a replaceable group (false). */
    public void s(boolean node) {
        if (node) {
            c.endNode();
        } else {
            c.endReplaceableGroup();
        }
    }

    /** endRestartGroup(). */
    public u1_2 u() {
        ScopeUpdateScope scope = c.endRestartGroup();
        // This is null when the group has no restart scope, so callers must check before using it.
        return scope == null ? null : new u1_2(scope);
    }

    /** consume(local). */
    public <T> T l(CompositionLocal<T> local) {
        return c.consume(local);
    }

    /** skipping. */
    public boolean z() {
        return c.getSkipping();
    }

    /** skipToGroupEnd(). */
    public void T() {
        c.skipToGroupEnd();
    }

    /** startReusableNode(); then the inserting flag for the node that follows. */
    public void b0() {
        c.startReusableNode();
        // L is read right after the node starts, so it reflects that node.
        L = c.getInserting();
    }

    /** createNode(factory). */
    public void m(Function0 factory) {
        c.createNode(factory);
    }

    /** useNode(). */
    public void l0() {
        c.useNode();
    }
}
