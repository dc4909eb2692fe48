/*
 * Animation constants built once at class load: a vector of two NaNs, a converter pair from the
 * forward and backward conversion functions, a threshold from d_2.q, and AnimationParams wrapping
 * that threshold. The threshold is assigned first because animationParams reads it.
 */
package app.flow2;

import animation.AnimationParams;
import animation.ConverterPair;
import animation.Vector2;

import app.compose.dispatch.ConversionFunctions;

import geometry.DistanceValue;

public abstract class HandleAnimationSpecs {
   public static final Vector2 unspecifiedVector = new Vector2( Float.NaN, Float.NaN );
   public static final ConverterPair offsetConverter;
   public static final long displacementThreshold;
   public static final AnimationParams animationParams;

   static {
      ConversionFunctions forward = ConversionFunctions.FORWARD;
      ConversionFunctions backward = ConversionFunctions.BACKWARD;
      offsetConverter = new ConverterPair( forward, backward );
      displacementThreshold = com.bumptech.glide.d_2.q( 0.01F, 0.01F );
      animationParams = new AnimationParams( new DistanceValue( displacementThreshold ), 3 );
   }
}
