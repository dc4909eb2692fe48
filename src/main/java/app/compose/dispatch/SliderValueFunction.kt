/*
 * Reads the state in a mode-selected way: modes 0 and 1 return a Float, all other modes return a
 * Boolean.
 */
package app.compose.dispatch

class SliderValueFunction(
    val state: b3_2,
    val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any = when (mode) {
        0 -> getValueAsFloat()
        1 -> getValueAsFloat()
        2 -> hasValueInRange()
        3 -> hasValueInRange()
        else -> hasValueInRange()
    }

    /**
     * Mode 0 converts state.f(); mode 1 truncates state.d to an Int first, so 3.7 gives 3.0.
     */
    fun getValueAsFloat(): Float {
        if (mode != 0) {
            return (state.d.value as Number).toInt().toFloat()
        } else {
            return state.f().toFloat()
        }
    }

    /**
     * Mode 2 tests state.f() > 0; any other mode, negatives included, tests state.f() below the
     * truncated state.d, so 4 against 5.2 is true.
     */
    fun hasValueInRange(): Boolean {
        if (mode != 2) {
            val totalValue = (state.d.value as Number).toInt()
            val currentValue = state.f()
            return currentValue < totalValue
        } else {
            return state.f() > 0
        }
    }
}
