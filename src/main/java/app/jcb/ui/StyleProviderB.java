/*
 * Creates seven composable lambdas from TextLambdas and ShareScreenLambda when the class loads.
 * The two field initializers run first, then the static block in written order. The static block
 * stores the title and action providers and creates the icon, body and preview lambdas without
 * keeping them.
 */
package app.jcb.ui;

import composable.DrawableLoader;
import lambdas.ComposableLambda;
import text.TextLambdas;

public abstract class StyleProviderB {
    public static final ComposableLambda containerProvider = DrawableLoader.create(TextLambdas.containerContent, false, -1875362790);
    public static final ComposableLambda supportingTextProvider = DrawableLoader.create(TextLambdas.supportingTextContent, false, 37064629);
    public static final ComposableLambda titleProvider;
    public static final ComposableLambda actionProvider;

    static {
        DrawableLoader.create(TextLambdas.iconContent, false, 1993281607);
        titleProvider = DrawableLoader.create(TextLambdas.titleContent, false, 186200715);
        DrawableLoader.create(ShareScreenLambda.bodyContent, false, -1120187975);
        actionProvider = DrawableLoader.create(ShareScreenLambda.actionContent, false, -1663693924);
        DrawableLoader.create(ShareScreenLambda.ShareScreenPreview, false, -2058348982);
    }
}
