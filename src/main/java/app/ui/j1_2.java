package app.ui;

import androidx.compose.runtime.Composer;

/** Closes four composer groups in order: true ends a node, false a replaceable group. */
public final class j1_2 {
    private j1_2() {
    }

    /**
     * Closing goes first to fourth, so first must describe the innermost open group and fourth the
     * outermost.
     */
    public static void F(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
