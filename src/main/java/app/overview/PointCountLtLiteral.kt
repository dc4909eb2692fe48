/*
 * Adds point_count as a number and then aVal, the two operands that a surrounding lt compares.
 */
package app.overview

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class PointCountLtLiteral(private val aVal: Long) : Function1<Expression.ExpressionBuilder, kotlin.Unit> {
    override fun invoke(p1: Expression.ExpressionBuilder) {
        p1.toNumber(PointCountLtExpression)
        p1.literal(aVal)
    }
}
