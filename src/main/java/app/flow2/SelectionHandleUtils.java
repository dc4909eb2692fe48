/*
 * Static handle sizes, a PropertyKey named "SelectionHandleInfo", and a helper that shifts a
 * packed position on y.
 */
package app.flow2;

import geometry.DistanceValue;

import semantics.PropertyKey;

public abstract class SelectionHandleUtils {
   public static final float handleSizeDp;
   public static final float handleTouchSizeDp;
   public static final PropertyKey logTag;

   static {
      handleSizeDp = 25;
      // The touch size reuses the 25 dp visual size rather than a larger area.
      handleTouchSizeDp = handleSizeDp;
      logTag = new PropertyKey( "SelectionHandleInfo" );
   }

   // Same position, moved up by one unit
   public static final long toHandleOffset( long anchorDir ) {
      return com.bumptech.glide.d_2.q(
         DistanceValue.x( anchorDir ),
         DistanceValue.y( anchorDir ) - 1.0F
      );
   }
}
