/*
 * Matches a form section whose sectionNumber equals the number given at construction; other
 * sections give false.
 */
package com.jaldevik.jcblivelink.viewmodel

import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel.FormSection

class SectionNumberPredicate(
    private val sectionNumber: Int,
) : (FormSection) -> Boolean {
    override fun invoke(p1: FormSection): Boolean = p1.sectionNumber == sectionNumber
}
