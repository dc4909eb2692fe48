/*
 * Supplies the point_count property lookup that PointCountLtLiteral wraps in toNumber.
 */
package app.overview

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object PointCountLtExpression : Function1<Expression.ExpressionBuilder, kotlin.Unit> {
    override fun invoke(p1: Expression.ExpressionBuilder) {
        p1.get("point_count")
    }
}
