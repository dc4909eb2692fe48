/*
 * Tests a close-case state, returning true only for SHOW_FORM; every other state gives false.
 */
package com.jaldevik.jcblivelink.viewmodel

object CloseCaseShowFormPredicate : (CloseCaseViewModel.CloseCaseState) -> Boolean {
    override fun invoke(state: CloseCaseViewModel.CloseCaseState): Boolean {
        return state == CloseCaseViewModel.CloseCaseState.SHOW_FORM
    }
}
