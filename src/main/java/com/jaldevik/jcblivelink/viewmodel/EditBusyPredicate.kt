/*
 * Treats an edit state as busy while LOADING or SUBMITTING; every other state gives false.
 */
package com.jaldevik.jcblivelink.viewmodel

import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel.State

object EditBusyPredicate : (State) -> Boolean {
    override fun invoke(state: State): Boolean {
        return state == State.LOADING || state == State.SUBMITTING
    }
}
