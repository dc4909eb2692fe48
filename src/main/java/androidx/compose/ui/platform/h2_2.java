package androidx.compose.ui.platform;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

/** ViewCompositionStrategy: j disposes the view's composition when the lifecycle is destroyed. */
public final class h2_2 {
    private h2_2() {
    }

    public static Function0 j(AbstractComposeView view, Lifecycle lifecycle) {
        // The composition is disposed when the lifecycle reaches DESTROYED. The returned function
        // removes that observer.
        return new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle).installFor(view);
    }
}
