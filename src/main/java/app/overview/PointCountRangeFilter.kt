/*
 * Builds the filter conditions: point_count is present, minPointCount ≤ point_count <
 * maxPointCount, and cumulative_action_count ≥ minActionCount. With a minimum of 10 and a maximum
 * of 100, counts 10 through 99 pass.
 */
package app.overview

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class PointCountRangeFilter(
    private val minPointCount: Long,
    private val maxPointCount: Long,
    private val minActionCount: Long
) : Function1<Expression.ExpressionBuilder, kotlin.Unit> {
    override fun invoke(receiver: Expression.ExpressionBuilder) {
        receiver.has("point_count")
        receiver.gte(PointCountGteLiteral(minPointCount))
        receiver.lt(PointCountLtLiteral(maxPointCount))
        receiver.gte(CumulativeActionCountGteLiteral(minActionCount))
    }
}
