package app.overview

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Operands comparing the action count with zero
 *
 */
internal val ActionCountPositive: Expression.ExpressionBuilder.() -> Unit = {
    toNumber(
        ActionCountGetter,
    )
    literal(0L)
}
