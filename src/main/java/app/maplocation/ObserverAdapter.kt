/*
 * Wraps an (Any?) -> Unit function as a LiveData Observer that calls it on every change, and
 * exposes that function through FunctionAdapter. Equality and hash code follow the wrapped
 * function, so two adapters over the same function compare equal and hash alike.
 */
package app.maplocation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    private val kind: Int,
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    /**
     * Every kind branch runs the same test. other must be an Observer that is also a
     * FunctionAdapter, and its delegate must equal function. A null other, or any other object,
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> function == other?.let { value ->
                (value as? Observer<*>)
                    ?.takeIf { received -> value is FunctionAdapter }
                    ?.let { argument -> (argument as FunctionAdapter).getFunctionDelegate() }
            }
            1 -> function == other?.let { value ->
                (value as? Observer<*>)
                    ?.takeIf { received -> value is FunctionAdapter }
                    ?.let { argument -> (argument as FunctionAdapter).getFunctionDelegate() }
            }
            2 -> function == other?.let { value ->
                (value as? Observer<*>)
                    ?.takeIf { received -> value is FunctionAdapter }
                    ?.let { argument -> (argument as FunctionAdapter).getFunctionDelegate() }
            }
            else -> function == other?.let { value ->
                (value as? Observer<*>)
                    ?.takeIf { received -> value is FunctionAdapter }
                    ?.let { argument -> (argument as FunctionAdapter).getFunctionDelegate() }
            }
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
