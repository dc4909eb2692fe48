/*
 * Two static helpers, each forwarding one platform call: clipping a rect out of a Canvas and
 * setting Configuration.colorMode.
 */
package app.fleet.ui;

import android.content.res.Configuration;
import android.graphics.Canvas;

public abstract class DisplayCompat {
    public static void clipOutRect(Canvas canvas, int i, int i2, int i3, int i4) {
        canvas.clipOutRect(i, i2, i3, i4);
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }
}
