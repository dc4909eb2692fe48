/*
 * One static local, created at class load with FeatureUnavailableBinding.SELECTION_LOCAL_DEFAULT
 * as its default.
 */
package app.flow2;

import app.compose.dispatch.FeatureUnavailableBinding;
import app.ui.StaticLocal;

import runtime.ComposerUtils;

public abstract class SelectionLocals {
   public static final StaticLocal local = ComposerUtils.staticLocal( FeatureUnavailableBinding.SELECTION_LOCAL_DEFAULT );
}
