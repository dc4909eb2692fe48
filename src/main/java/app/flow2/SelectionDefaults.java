/*
 * Builds two defaults once at class load: a StaticLocal seeded from
 * FeatureUnavailableBinding.SELECTION_COLORS_DEFAULT, and a SelectionColors.
 */
package app.flow2;

import app.compose.dispatch.FeatureUnavailableBinding;
import app.ui.StaticLocal;

import graphics.ColorValue;

import runtime.ComposerUtils;

public abstract class SelectionDefaults {
   public static final StaticLocal defaultTextStyle;
   public static final SelectionColors defaultSelectionColors;

   static {
      defaultTextStyle = ComposerUtils.staticLocal( FeatureUnavailableBinding.SELECTION_COLORS_DEFAULT );

      long selectionHandleColor = androidx.compose.ui.graphics.a_2.c( 4282550004L );
      // The background derives from the handle color at alpha 0.4, so changing the handle changes
      // both.
      long selectionBackgroundColor = ColorValue.withAlpha( selectionHandleColor, 0.4F );
      defaultSelectionColors = new SelectionColors( selectionHandleColor, selectionBackgroundColor );
   }
}
