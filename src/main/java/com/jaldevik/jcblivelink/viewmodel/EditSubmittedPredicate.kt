/*
 * Tests an edit state, returning true only for SUBMITTED and false otherwise.
 */
package com.jaldevik.jcblivelink.viewmodel

import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel.State

object EditSubmittedPredicate : (State) -> Boolean {
    override fun invoke(state: State): Boolean {
        return state == State.SUBMITTED
    }
}
