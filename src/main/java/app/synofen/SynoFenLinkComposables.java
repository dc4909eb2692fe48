/*
 * Builds composable lambda wrappers once, when the class is first initialized, and keeps four of
 * them in static fields.
 */
package app.synofen;

import app.ui.ComposeLambda;
import app.jcb.ui.ShareScreenLambda;
import app.runtime.DrawableLoader;
import app.ui.CommonLambdas;

public abstract class SynoFenLinkComposables {

    public static final ComposeLambda scaffoldContent;

    public static final ComposeLambda toolbarContent;

    public static final ComposeLambda confirmButtonContent;

    public static final ComposeLambda dialogContent;

    static {
        scaffoldContent = DrawableLoader.composableLambdaInstance(CommonLambdas.revokeLinksCloseButton, false, -727305046);
        toolbarContent = DrawableLoader.composableLambdaInstance(ShareScreenLambda.RevokeLinkPreview, false, 2059109803);
        DrawableLoader.composableLambdaInstance(ShareScreenLambda.RevokeLinkWarningPreview, false, 411717977);
        confirmButtonContent = DrawableLoader.composableLambdaInstance(ShareScreenLambda.RevokeLinkConfirmPreview, false, 2122005580);
        DrawableLoader.composableLambdaInstance(ShareScreenLambda.RevokeAllPreview, false, 658840442);
        dialogContent = DrawableLoader.composableLambdaInstance(ShareScreenLambda.RevokeAllWarningPreview, false, -1513971423);
        DrawableLoader.composableLambdaInstance(ShareScreenLambda.RevokeAllConfirmPreview, false, 1317830735);
    }
}
