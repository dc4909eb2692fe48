/*
 * Places a popup relative to an anchor rectangle. The stored offset, with x in its high 32 bits,
 * is added to the rectangle's top-left corner. The anchor then chooses whether the width in
 * windowSize's high 32 bits is subtracted fully, halved or not at all.
 */
package app.flow2;

import com.ibm.icu.impl.u3_2;

import androidx.fragment.app.w_2;

import app.popup.PositionProvider;

import runtime.ComposerUtils;

import units.LayoutDir;
import units.PixelOffset;
import units.PixelRect;

public final class HandlePositionProvider implements PositionProvider {

   public HandlePositionProvider( HandleAnchor anchor, long posOf ) {
      this.anchor = anchor;
      this.offset = posOf;
   }

   @Override
   public final long computePosition( PixelRect anchorBounds, long contentSize, LayoutDir layoutDirection, long windowSize ) {
      u3_2.I( "layoutDirection", layoutDirection );

      // The popup's left edge, right edge or middle is placed at the offset point
      switch( this.anchor.ordinal()) {
         case 0:
            return ComposerUtils.packOffset(
               anchorBounds.left + (int) (this.offset >> 32),
               anchorBounds.top + PixelOffset.y( this.offset )
            );
         case 1:
            // Take left 100, offset x 20 and width 60: this case gives x 60, case 0 gives 120 and
            // case 2 gives 90. Case 2 halves by integer division, so width 61 also gives 30.
            return ComposerUtils.packOffset(
               anchorBounds.left + (int) (this.offset >> 32) - (int) (windowSize >> 32),
               anchorBounds.top + PixelOffset.y( this.offset )
            );
         case 2:
            return ComposerUtils.packOffset(
               anchorBounds.left + (int) (this.offset >> 32) - (int) (windowSize >> 32) / 2,
               anchorBounds.top + PixelOffset.y( this.offset )
            );
         default:
            throw new w_2();
      }
   }

   /**
    * Read only through ordinal(), so the switch depends on the enum's constant order.
    */
   public final HandleAnchor anchor;
   public final long offset;
}
