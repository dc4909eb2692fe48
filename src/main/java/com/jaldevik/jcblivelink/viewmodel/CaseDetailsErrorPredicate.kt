/*
 * Tests a case-details state, returning true only for ERROR and false otherwise.
 */
package com.jaldevik.jcblivelink.viewmodel

object CaseDetailsErrorPredicate : (CaseDetailsViewModel.State) -> Boolean {
    override fun invoke(state: CaseDetailsViewModel.State): Boolean {
        return state == CaseDetailsViewModel.State.ERROR
    }
}
