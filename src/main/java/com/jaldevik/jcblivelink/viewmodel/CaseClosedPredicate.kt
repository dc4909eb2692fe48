/*
 * Returns true only when a close-case state is CASE_CLOSED, and false otherwise.
 */
package com.jaldevik.jcblivelink.viewmodel

object CaseClosedPredicate : (CloseCaseViewModel.CloseCaseState) -> Boolean {
    override fun invoke(state: CloseCaseViewModel.CloseCaseState): Boolean {
        return state == CloseCaseViewModel.CloseCaseState.CASE_CLOSED
    }
}
