package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints, path and base-color alphas used to draw shadows; setBaseColor must run before
 * the alpha fields are read.
 */
public final class ShadowPainter {

    public static final int[] shadowColors = new int[3];
    /**
     * Gradient stop positions; each stops array has one entry per color in the matching colors
     * array.
     */
    public static final float[] shadowStops = new float[]{0f, .5f, 1f};
    public static final int[] penumbraColors = new int[4];
    /**
     * The repeated 0 stop gives the penumbra gradient a hard edge at its start.
     */
    public static final float[] penumbraStops = new float[]{0f, 0f, .5f, 1f};

    public final Path path = new Path();
    // Transparent paint.
    public final Paint tTP = new Paint();
    // Paint holding the ambient color.
    public final Paint cTP = new Paint();
    // Dithered fill paint.
    public final Paint fillPaint = new Paint(Paint.DITHER_FLAG);
    // Copy of the fill paint.
    public final Paint blurPaint;

    public int ambientAlpha;
    public int penumbraAlpha;
    public int umbraAlpha;

    public ShadowPainter() {
        fillPaint.setStyle(Paint.Style.FILL);
        // Copied after the fill style is set so the blur paint starts with the same dither flag
        // and FILL style.
        blurPaint = new Paint(fillPaint);
        setBaseColor(Color.BLACK);
        // Setup transparent paint.
        tTP.setColor(Color.TRANSPARENT);

    }

    /**
     * Derives the three shadow colors from one base color by replacing its alpha; the umbra ends
     * fully transparent.
     */
    public final void setBaseColor(int baseColor) {
        // Ambient color.
        this.ambientAlpha = ColorUtils.setAlphaComponent(baseColor, 0b01000100);
        // Penumbra color.
        this.penumbraAlpha = ColorUtils.setAlphaComponent(baseColor, 0b00010100);
        // Umbra color, fully transparent.
        this.umbraAlpha = ColorUtils.setAlphaComponent(baseColor, Color.TRANSPARENT);
        // Apply the ambient color to its paint.
        cTP.setColor(this.ambientAlpha);
    }
}
