package app.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Shared instances built once at class load, each from a lambda, false and its own fixed number.
 * The lambdas are the login screen's composables in LoginScreen.
 */
public abstract class LoginContent {
   public static final ComposableLambda settingsFlow = ComposableLambdaKt.composableLambdaInstance(1918410633, false, (Function2) LoginScreen.progress);
   public static final ComposableLambda sessionFlow = ComposableLambdaKt.composableLambdaInstance(1534457928, false, (Function2) LoginScreen.failure);
   public static final ComposableLambda userFlow = ComposableLambdaKt.composableLambdaInstance(1314564312, false, (Function2) LoginScreen.content);

   static {
      ComposableLambdaKt.composableLambdaInstance(1042369547, false, (Function2) LoginScreen.signInButton);
   }
}
