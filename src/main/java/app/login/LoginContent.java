package app.login;

import flow.StateFlow;

import app.compose.lambdas.DrawableLoader;

import app.ui.ComposeLambda;

import app.jcb.ui.ShareScreenLambda;

/**
 * Shared instances built once at class load, each from a lambda, false and its own fixed number.
 */
public abstract class LoginContent {
   public static final StateFlow settingsFlow = DrawableLoader.lambdaInstance(ShareScreenLambda.ShareDialogPreview, false, 1918410633);
   public static final StateFlow sessionFlow = DrawableLoader.lambdaInstance(ShareScreenLambda.FilterDrawerPreview, false, 1534457928);
   public static final StateFlow userFlow = DrawableLoader.lambdaInstance(ComposeLambda.signInButton, false, 1314564312);

   static {
      DrawableLoader.lambdaInstance(ShareScreenLambda.FilterActionPreview, false, 1042369547);
   }
}
