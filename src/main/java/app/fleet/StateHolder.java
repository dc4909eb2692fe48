/*
 * Holds a shared composable instance, built once from the list item footer lambda.
 */
package app.fleet;

import app.compose.lambdas.DrawableLoader;
import app.compose.runtime.StateFlow;
import app.ui.ComposeLambda;

public abstract class StateHolder {
    public static final StateFlow stateHolder = DrawableLoader.composableInstance(ComposeLambda.listItemFooter, false, -1594096111);
}
