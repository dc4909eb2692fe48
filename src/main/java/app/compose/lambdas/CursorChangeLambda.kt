/*
 * Unpacks an Offset argument to its packed Long and passes it to the handler's onCursorChange;
 * both type branches make the same call.
 */
package app.compose.lambdas

import geometry.Offset

class CursorChangeLambda(val handler: CursorHandler, val type: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val value = (arg as Offset).packed
        val i = handler
        when(type){
            0 ->  i.onCursorChange(value)
            else ->  i.onCursorChange(value)
        }
    }
}
