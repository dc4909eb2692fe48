/*
 * Tests a close-case state, returning true only for LOADING; every other state gives false.
 */
package com.jaldevik.jcblivelink.viewmodel

object CloseCaseLoadingPredicate : (CloseCaseViewModel.CloseCaseState) -> Boolean {
    override fun invoke(state: CloseCaseViewModel.CloseCaseState): Boolean {
        return state == CloseCaseViewModel.CloseCaseState.LOADING
    }
}
