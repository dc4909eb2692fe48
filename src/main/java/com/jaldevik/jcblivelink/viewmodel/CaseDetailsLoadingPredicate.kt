/*
 * Tests a case-details state, returning true only for LOADING and false otherwise.
 */
package com.jaldevik.jcblivelink.viewmodel

object CaseDetailsLoadingPredicate : (CaseDetailsViewModel.State) -> Boolean {
    override fun invoke(state: CaseDetailsViewModel.State): Boolean {
        return state == CaseDetailsViewModel.State.LOADING
    }
}
