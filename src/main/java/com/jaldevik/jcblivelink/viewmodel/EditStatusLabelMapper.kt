/*
 * Maps an edit state to a string resource id: the updating label while SUBMITTING, else the
 * empty-string resource.
 */
package com.jaldevik.jcblivelink.viewmodel

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel.State

object EditStatusLabelMapper : (State) -> Int? {
    override fun invoke(state: State): Int =
        if (state == State.SUBMITTING) {
            R.string.edit_case_updating
        } else {
            R.string.empty_string
        }
}
