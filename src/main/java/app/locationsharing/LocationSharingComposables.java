/*
 * Composable lambdas built once at class load from the share-screen contents, each with a fixed
 * key and the flag false.
 */
package app.locationsharing;

import app.composables.ComposableLambda;
import app.graphics.DrawableLoader;
import app.jcb.ui.ShareScreenLambda;

public abstract class LocationSharingComposables {
    public static final ComposableLambda cachedComposable1 = DrawableLoader.createComposable(ShareScreenLambda.firstScreenContent, false, 588355702);
    public static final ComposableLambda cachedComposable2 = DrawableLoader.createComposable(ShareScreenLambda.secondScreenContent, false, 1389826437);
    public static final ComposableLambda cachedComposable3 = DrawableLoader.createComposable(ShareScreenLambda.thirdScreenContent, false, 1058452379);

    static {
        // The fourth composable is created during static initialization, but its result is not
        // kept in a field.
        DrawableLoader.createComposable(ShareScreenLambda.fourthScreenContent, false, 388773677);
    }
}
