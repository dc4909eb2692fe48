/*
 * A shared callback that accepts an operator check and does nothing.
 */
package app.fleet

import com.jaldevik.jcblivelink.data.models.OperatorCheck

object OperatorCheckAction : (OperatorCheck) -> Unit {

    override fun invoke(it: OperatorCheck) {}

}
