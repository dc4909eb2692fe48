/*
 * Holds a shared composable instance, built once from the list item trailer lambda.
 */
package app.fleet;

import app.compose.lambdas.DrawableLoader;
import app.compose.runtime.StateFlow;
import app.ui.ComposeLambda;

public abstract class ComposeStateDefaults {
   public static final StateFlow defaultState = DrawableLoader.composableInstance(ComposeLambda.listItemTrailer, false, -468747746);
}
