/*
 * Pairs the distance and velocity coefficients that Easing.flingFor reads from its curve table,
 * with value equality, hashing and text form.
 */
package app.ui.content;

public final class FlingResult {
   public final float distanceCoefficient;
   public final float velocityCoefficient;

   public FlingResult(float distanceCoefficient, float velocityCoefficient) {
      this.distanceCoefficient = distanceCoefficient;
      this.velocityCoefficient = velocityCoefficient;
   }

   @Override
   public final String toString() {
      return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
   }

   @Override
   public final int hashCode() {
      int result = Float.floatToIntBits(this.distanceCoefficient);
      // For (1.0, 0.0), the bits of 1.0 are 1065353216; times 31 wraps past the int range, and the
      // zero velocity then adds 0.
      result = result * 31 + Float.floatToIntBits(this.velocityCoefficient);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingResult)) {
         return false;
      } else if (Float.compare(this.distanceCoefficient, ((FlingResult)other).distanceCoefficient) != 0) {
         return false;
      } else {
         // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, consistent with the
         // bit-based hash.
         return Float.compare(this.velocityCoefficient, ((FlingResult)other).velocityCoefficient) == 0;
      }
   }
}
