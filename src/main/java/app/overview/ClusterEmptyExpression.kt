package app.overview

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Filter expression for unclustered features with no actions
 *
 */
internal val ClusterEmptyExpression: Expression.ExpressionBuilder.() -> Unit = {
    not(
        NoPointCountDuplicate,
    )
    eq(ActionCountZero)
}
