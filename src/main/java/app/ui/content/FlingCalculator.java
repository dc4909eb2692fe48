/*
 * Estimates how far and how long a fling travels from its start velocity, using a friction value
 * and a coefficient scaled by screen density. flingInfo calls splineDeceleration first and feeds
 * that logarithm into both exponentials.
 */
package app.ui.content;

import androidx.compose.ui.unit.Density;

public final class FlingCalculator {
   public final float friction;
   public final float physicalCoefficient;

   public FlingCalculator(float friction, Density density) {
      super();
      this.friction = friction;
      float screenDensity = density.getDensity();
      // Unused read, kept for class initialization.
      float decelerationRate = FlingConstants.DECELERATION_RATE;
      // Fixed product of the screen density and three constants, computed once per instance.
      this.physicalCoefficient = screenDensity * 386.0878F * 160.0F * 0.84F;
   }

   public final double splineDeceleration(float velocity) {
      // Unused read, kept for class initialization.
      float[] curveTable = Easing.curveTable;
      float frictionCoefficient = this.friction * this.physicalCoefficient;
      // Zero velocity gives log(0), which is negative infinity, so the result is non-finite rather
      // than an exception.
      return Math.log((double)(Math.abs(velocity) * 0.35F) / frictionCoefficient);
   }

   public final FlingInfo flingInfo(float velocity) {
      double splineDeceleration = this.splineDeceleration(velocity);

      double decelerationRate = FlingConstants.DECELERATION_RATE;
      double decelMinusOne = decelerationRate - 1.0;
      double frictionCoefficient = this.friction * this.physicalCoefficient;

      float distance = (float)(Math.exp(decelerationRate / decelMinusOne * splineDeceleration) * frictionCoefficient);
      // Seconds are scaled to milliseconds. The double-to-long cast truncates, maps NaN to 0 and
      // caps very large values at Long.MAX_VALUE.
      long duration = (long)(Math.exp(splineDeceleration / decelMinusOne) * 1000.0);

      FlingInfo flingInfo = new FlingInfo(velocity, distance, duration);

      return flingInfo;
   }
}
