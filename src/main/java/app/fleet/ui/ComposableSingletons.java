/*
 * Builds shared LambdaHolder instances once, when the class initializes. Each one comes from
 * DrawableLoader.createLambdaHolder, given a ComposeLambda or ShareScreenLambda entry, false and
 * its own fixed integer; the static block makes a fourth call the same way.
 */
package app.fleet.ui;

import app.compose.LambdaHolder;
import app.drawable.DrawableLoader;
import app.jcb.ui.ShareScreenLambda;
import app.ui.ComposeLambda;

public abstract class ComposableSingletons {

    public static final LambdaHolder lambda1 = DrawableLoader.createLambdaHolder(ComposeLambda.lambda1, false, 877329558);

    public static final LambdaHolder lambda2 = DrawableLoader.createLambdaHolder(ComposeLambda.lambda2, false, -112763553);

    public static final LambdaHolder lambda3 = DrawableLoader.createLambdaHolder(ShareScreenLambda.lambda1, false, 2107101199);

    static {
        DrawableLoader.createLambdaHolder(ShareScreenLambda.lambda2, false, -1570572995);
    }
}
