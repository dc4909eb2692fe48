package app.overview

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Checks whether a feature has a point count
 *
 */
internal val NoPointCountExpression: Expression.ExpressionBuilder.() -> Unit = {
    has(
        "point_count",
    )
}
