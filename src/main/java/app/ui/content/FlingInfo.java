/*
 * Immutable result of a fling estimate holding the start velocity, travel distance and duration,
 * with value equality, hashing and text form.
 */
package app.ui.content;

import app.ui.ComposeUtilsKt;

public final class FlingInfo
{
    public final float initialVelocity;

    public final float distance;

    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration)
    {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final int hashCode()
    {
        // The velocity bits times 31 are folded with the distance by hashCombine. The duration is
        // then added after folding it to an int as its high 32 bits XOR its low 32 bits, the same
        // as Long.hashCode.
        int result = Float.floatToIntBits(initialVelocity) * 31;
        result = ComposeUtilsKt.hashCombine(distance, result, 31);

        long l = duration;
        result += (int) (l ^ (l >>> 32));

        return result;
    }

    @Override
     public final boolean equals(Object other)
     {
         boolean result;

         if (this == other)
         {
             result = true;
         }
         else if (!(other instanceof FlingInfo))
         {
             result = false;
         }
         else
         {
             FlingInfo flingInfo = (FlingInfo) other;

             // Float.compare makes NaN fields equal and 0.0 unequal to -0.0. This keeps equal
             // objects' float bits, and so their hashes, identical.
             if (Float.compare(initialVelocity, flingInfo.initialVelocity) != 0)
             {
                 result = false;
             }
             else if (Float.compare(distance, flingInfo.distance) != 0)
             {
                 result = false;
             }
             else
             {
                 result = (duration == flingInfo.duration);
             }
         }

         return result;
     }

    @Override
    public final String toString()
    {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
