/*
 * Creates two composable lambdas from ShareScreenLambda previews when the class loads; only
 * indicatorProvider is stored.
 */
package app.jcb.ui;

import composable.DrawableLoader;
import lambdas.ComposableLambda;

public abstract class StyleProviderC {
    public static final ComposableLambda indicatorProvider = DrawableLoader.create(ShareScreenLambda.SearchIconPreview, false, 1988183256);

    static {
        DrawableLoader.create(ShareScreenLambda.HintPreview, false, 700431145);
    }
}
