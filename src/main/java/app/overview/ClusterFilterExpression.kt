package app.overview

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Filter expression for unclustered features with actions
 *
 */
internal val ClusterFilterExpression: Expression.ExpressionBuilder.() -> Unit = {
    not(
        NoPointCountExpression,
    )
    gt(ActionCountPositive)
}
