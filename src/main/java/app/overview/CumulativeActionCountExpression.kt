/*
 * Supplies the cumulative_action_count property lookup that CumulativeActionCountGteLiteral wraps
 * in toNumber.
 */
package app.overview

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object CumulativeActionCountExpression : Function1<Expression.ExpressionBuilder, kotlin.Unit> {
    override fun invoke(p1: Expression.ExpressionBuilder) {
        p1.get("cumulative_action_count")
    }
}
