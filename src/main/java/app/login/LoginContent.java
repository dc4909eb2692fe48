package app.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.ComposeLambda;

import app.jcb.ui.ShareScreenLambda;

/**
 * Shared instances built once at class load, each from a lambda, false and its own fixed number.
 */
public abstract class LoginContent {
   public static final ComposableLambda settingsFlow = ComposableLambdaKt.composableLambdaInstance(1918410633, false, ShareScreenLambda.ShareDialogPreview);
   public static final ComposableLambda sessionFlow = ComposableLambdaKt.composableLambdaInstance(1534457928, false, ShareScreenLambda.FilterDrawerPreview);
   public static final ComposableLambda userFlow = ComposableLambdaKt.composableLambdaInstance(1314564312, false, ComposeLambda.signInButton);

   static {
      ComposableLambdaKt.composableLambdaInstance(1042369547, false, ShareScreenLambda.FilterActionPreview);
   }
}
