package k4;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import kotlin.jvm.functions.Function1;

/**
 * Navigation helpers: i steps from a destination to its parent graph (NavDestination.hierarchy),
 * j steps from a graph to its start destination (findStartDestination).
 */
public final class s_2 {
    /**
     * Null at the root graph, which ends a walk up the hierarchy.
     */
    public static final Function1<Object, Object> i = destination -> ((NavDestination) destination).getParent();

    /**
     * Null for a destination that is not a graph, so repeated steps stop at the first plain
     * destination.
     */
    public static final Function1<Object, Object> j = destination -> destination instanceof NavGraph
            ? ((NavGraph) destination).findNode(((NavGraph) destination).getStartDestinationId())
            : null;

    private s_2() {
    }
}
