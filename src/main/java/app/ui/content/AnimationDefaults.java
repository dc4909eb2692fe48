/*
 * Holds shared animation constants created once during class initialization: a two-way converter,
 * a state fixed at 1.0, and three springs. All three springs pass 400 as their first argument.
 */
package app.ui.content;

import animationcore.PairConverter;
import animationcore.SpringSpec;
import animationcore.VectorConverters;

import composeutil.ComposerUtils;

import scopes.CoroutineScopes;

import ui.ValueState;

import unit.IntOffset;
import unit.IntSize;

public abstract class AnimationDefaults {
   public static final PairConverter converter;
   public static final ValueState fullValueState;
   public static final SpringSpec defaultSpring;
   public static final SpringSpec sizeSpring;
   public static final SpringSpec offsetSpring;

   static {
      ConverterFunctions forward = ConverterFunctions.FORWARD;
      ConverterFunctions backward = ConverterFunctions.BACKWARD;
      // Unused reads, kept for class initialization.
      PairConverter defaultConverter = VectorConverters.defaultConverter;
      converter = new PairConverter(forward, backward);
      fullValueState = ComposerUtils.stateOf(1.0F);
      // The default spring passes 5 and null. The size and offset springs below pass 1 together
      // with a value built from the pair (1, 1).
      defaultSpring = CoroutineScopes.spring(400.0F, 5, null);
      int sizeMarker = IntSize.initMarker;
      long packedSize = ComposerUtils.packInts(1, 1);
      sizeSpring = CoroutineScopes.spring(400.0F, 1, new IntSize(packedSize));
      int offsetMarker = IntOffset.initMarker;
      long packedOffset = com.bumptech.glide.d_2.k(1, 1);
      offsetSpring = CoroutineScopes.spring(400.0F, 1, new IntOffset(packedOffset));
   }
}
