/*
 * Adds point_count as a number and then aVal, the two operands that a surrounding gte compares.
 */
package app.overview

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class PointCountGteLiteral(private val aVal: Long) : Function1<Expression.ExpressionBuilder, kotlin.Unit> {
    override fun invoke(p1: Expression.ExpressionBuilder) {
        p1.toNumber(PointCountExpression)
        p1.literal(aVal)
    }
}
