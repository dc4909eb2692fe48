package app.ui.content;

/**
 * Constant of the platform's fling spline: how fast a fling slows down.
 */
public final class FlingConstants {
    /**
     * About 2.358 (ln 0.78 / ln 0.9), computed once when the class loads.
     */
    public static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    private FlingConstants() {
    }
}
