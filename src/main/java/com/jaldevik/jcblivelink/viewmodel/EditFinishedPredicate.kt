/*
 * Treats an edit state as finished when ERROR or COMPLETE; every other state gives false.
 */
package com.jaldevik.jcblivelink.viewmodel

import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel.State

object EditFinishedPredicate : (State) -> Boolean {
    override fun invoke(state: State): Boolean {
        return state == State.ERROR || state == State.COMPLETE
    }
}
