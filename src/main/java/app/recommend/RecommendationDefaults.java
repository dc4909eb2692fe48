/*
 * Holds a default level of 0, and its static block calls RecommendationLevel.values(), which
 * initializes that enum along with this class.
 */
package app.recommend;

public abstract class RecommendationDefaults {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        RecommendationLevel.values();
    }
}
