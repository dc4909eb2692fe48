/*
 * Builds composable instances for the share link button and several share-screen previews once,
 * when the class loads. The share button, location preview and copy-icon preview are kept in
 * static fields.
 */
package app.fleet;

import app.compose.lambdas.DrawableLoader;
import app.compose.runtime.StateFlow;
import app.jcb.ui.ShareScreenLambda;
import app.ui.ComposeLambda;

public abstract class ComposeStateRegistry {
   public static final StateFlow primaryState = DrawableLoader.composableInstance(ComposeLambda.shareLinkButton, false, -2109602162);
   public static final StateFlow secondaryState = DrawableLoader.composableInstance(ShareScreenLambda.LocationSharingPreview, false, 323549033);
   public static final StateFlow defaultState;

   static {
      DrawableLoader.composableInstance(ShareScreenLambda.TrackingPreview, false, -71106025);
      defaultState = DrawableLoader.composableInstance(ShareScreenLambda.CopyIconPreview, false, 862293803);
      DrawableLoader.composableInstance(ShareScreenLambda.CloseIconPreview, false, 343459005);
   }
}
