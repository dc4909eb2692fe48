package app.overview

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Getter for action count property
 *
 */
internal val ActionCountGetter: Expression.ExpressionBuilder.() -> Unit = {
    get(
        "action_count",
    )
}
