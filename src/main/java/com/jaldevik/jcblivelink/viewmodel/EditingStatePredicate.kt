/*
 * Tests an edit state, returning true only for EDITING and false otherwise.
 */
package com.jaldevik.jcblivelink.viewmodel

import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel.State

object EditingStatePredicate : (State) -> Boolean {
    override fun invoke(state: State): Boolean {
        return state == State.EDITING
    }
}
