/*
 * Holds Compose's node factory and its density, measure-policy, layout-direction and
 * view-configuration setters as static fields, read once when the class loads.
 */
package q1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: the node constructor and its setters. */
public final class g_2 {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetDensity();
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2 g = ComposeUiNode.Companion.getSetViewConfiguration();

    /**
     * Private, so the holder is never instantiated.
     */
    private g_2() {
    }
}
