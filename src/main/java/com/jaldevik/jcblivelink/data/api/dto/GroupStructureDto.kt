/*
 * A recursive group tree node with an optional id, a total and optional children.
 */
package com.jaldevik.jcblivelink.data.api.dto

import androidx.annotation.Keep

@Keep
data class GroupStructureDto(
    val id: String?,
    val total: Int,
    val children: List<GroupStructureDto>?
)
