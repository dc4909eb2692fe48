/*
 * Six levels in declaration order, from NOT_ENCODED at ordinal 0 to RECOMMENDED at ordinal 5.
 */
package app.recommend;

public enum RecommendationLevel {
    NOT_ENCODED,
    UNKNOWN,
    EXCLUDED,
    LIMITED_USE,
    ASPIRATIONAL,
    RECOMMENDED
}
