/*
 * Holds one composable lambda, created once when the class loads and shared through a static
 * field.
 */
package app.ui.cases;

import app.loaders.DrawableLoader;
import app.ui.ComposeLambda;
import app.ui.lambdas.ComposableLambda;

public abstract class UiSlots {
    public static final ComposableLambda slotContent = DrawableLoader.composableLambda(ComposeLambda.BUTTON_CONTENT, false, -1350328991);
}
