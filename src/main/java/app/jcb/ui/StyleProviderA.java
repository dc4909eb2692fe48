/*
 * Creates two composable lambdas from TextLambdas when the class loads, keeping only labelProvider
 * in a field.
 */
package app.jcb.ui;

import composable.DrawableLoader;
import lambdas.ComposableLambda;
import text.TextLambdas;

public abstract class StyleProviderA {
    public static final ComposableLambda labelProvider = DrawableLoader.create(TextLambdas.labelContent, false, 1289377648);

    static {
        DrawableLoader.create(TextLambdas.filterTitlePreview, false, -1341177722);
    }
}
