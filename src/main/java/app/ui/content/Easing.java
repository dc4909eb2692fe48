/*
 * Precomputes 101 evenly spaced samples of a cubic Bézier easing curve running from (0,0) to
 * (1,1), and flingFor reads that table by linear interpolation. For each sample, bisection solves
 * the curve's x polynomial for its parameter, and the y polynomial is stored at that parameter.
 */
package app.ui.content;


public abstract class Easing {
   private static final int NUM_SAMPLES = 100;
   public static final float[] curveTable = new float[NUM_SAMPLES + 1];

   // Samples the spline by bisecting for each position; the bounds carry over between samples.
   static {
      // Filled in the same pass but not read afterwards.
      float[] inverseTable = new float[NUM_SAMPLES + 1];
      float xMin = 0.0F;
      float yMin = 0.0F;

      for (int i = 0; i < NUM_SAMPLES; ++i) {
         float x = (float)i / NUM_SAMPLES;

         float xMax = 1.0F;
         float t;
         float c;
         float b;
         float cube;

         while (true) {
            t = (xMax - xMin) / 2.0F + xMin;
            c = 1.0F - t;
            b = t * 3.0F * c;
            cube = t * t * t;
            // x(t) = 3t(1-t)^2*0.175 + 3t^2(1-t)*0.35 + t^3, which rises steadily on [0,1], so
            // bisection converges. The loop stops once x(t) is within 1e-5 of the target.
            float xEstimate = (t * 0.35000002F + c * 0.175F) * b + cube;
            if (Math.abs(xEstimate - x) < 1e-05) {
               break;
            }
            if (xEstimate > x) {
               xMax = t;
            } else {
               xMin = t;
            }
         }

         // y(t) has the same form with control values 0.5 and 1.0 in place of 0.175 and 0.35.
         curveTable[i] = (c * 0.5F + t) * b + cube;

         float yMax = 1.0F;
         float h;
         float hc;
         float hb;
         float hCube;

         while (true) {
            h = (yMax - yMin) / 2.0F + yMin;
            hc = 1.0F - h;
            hb = h * 3.0F * hc;
            hCube = h * h * h;
            float yEstimate = (hc * 0.5F + h) * hb + hCube;
            if (Math.abs(yEstimate - x) < 1e-05) {
               break;
            }
            if (yEstimate > x) {
               yMax = h;
            } else {
               yMin = h;
            }
         }

         inverseTable[i] = (h * 0.35000002F + hc * 0.175F) * hb + hCube;
      }

      inverseTable[NUM_SAMPLES] = 1.0F;
      // The loop stops at index 99, so the end sample is set to exactly 1.
      curveTable[NUM_SAMPLES] = 1.0F;
   }

   public static FlingResult flingFor(float v) {
      float deltaX;
      float deltaY;
      // v is expected in [0, 1]. The cast truncates toward zero, so v at or below -0.01 gives a
      // negative index, and v of 1 or more takes the else branch.
      int startSample = (int)((float)NUM_SAMPLES * v);
      if (startSample < NUM_SAMPLES) {
         float startT = (float)startSample / (float)NUM_SAMPLES;
         int endSample = startSample + 1;
         float endT = (float)endSample / (float)NUM_SAMPLES;
         float startX = curveTable[startSample];
         float endX = curveTable[endSample];
         // Slope between neighbouring samples. For v = 0.255, samples 25 and 26 give slope =
         // (table[26] - table[25]) / 0.01, and deltaX = table[25] + 0.005 * slope.
         deltaY = (endX - startX) / (endT - startT);
         deltaX = startX + (v - startT) * deltaY;
      } else {
         deltaX = 1.0F;
         // At the end of the curve the distance coefficient is 1 and the velocity coefficient is
         // 0.
         deltaY = 0.0F;
      }

      FlingResult result = new FlingResult(deltaX, deltaY);
      return result;
   }
}
