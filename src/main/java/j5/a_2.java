/*
 * Holds the composition strategy that disposes a ComposeView's composition when its view tree
 * lifecycle is destroyed.
 */
package j5;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/** ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed. */
public final class a_2 {
    public static final ViewCompositionStrategy i = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;

    private a_2() {
    }
}
