/*
 * Singleton handler of type (OperatorCheck) -> Unit that holds no state and returns Unit for any
 * argument.
 */
package app.fleet.ui

import com.jaldevik.jcblivelink.data.models.OperatorCheck

/**
 * Ignores the given [OperatorCheck].
 */
internal object OperatorCheckHandler2 : (OperatorCheck) -> Unit {
    override operator fun invoke(operatorCheck: OperatorCheck) = Unit
}
