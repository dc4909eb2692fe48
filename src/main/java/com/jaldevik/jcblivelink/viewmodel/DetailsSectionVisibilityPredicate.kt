/*
 * Returns false only when the number is 0 and the section isn't DETAILS; a null or nonzero number
 * always gives true.
 */
package com.jaldevik.jcblivelink.viewmodel

import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel.FormSection

object DetailsSectionVisibilityPredicate : (Int?, FormSection) -> Boolean {
    override fun invoke(first: Int?, second: FormSection): Boolean = when {
        first == null -> true
        first != 0 -> true
        second == FormSection.DETAILS -> true
        else -> false
    }
}
