package app.overview

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Operands comparing the action count with zero
 *
 */
internal val ActionCountZero: Expression.ExpressionBuilder.() -> Unit = {
    toNumber(
        ActionCountExpression,
    )
    literal(0L)
}
