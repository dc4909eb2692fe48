@file:JvmName("DtoMappers")

package com.jaldevik.jcblivelink.data.models

import com.jaldevik.jcblivelink.data.api.dto.GroupStructureDto
import com.jaldevik.jcblivelink.data.api.dto.LinkDtoKt
import com.jaldevik.jcblivelink.data.api.dto.MaintenanceJobDetailsDto
import com.jaldevik.jcblivelink.data.api.dto.MaintenanceJobDto
import com.jaldevik.jcblivelink.data.api.dto.MaintenanceReportDto
import com.jaldevik.jcblivelink.data.api.dto.PaginationDto
import com.jaldevik.jcblivelink.data.api.dto.ScheduleContextDto

// Kotlin call forms (extensions) of the DTO mappers kept as Java file facades (*Kt classes).

fun <T> PaginationDto<T>.toAppModel(): Page<T> = PageKt.toAppModel(this)

/** Items the mapper turns into null are left out; total is the DTO's, the next page its "next" link. */
fun <T, U : Any> PaginationDto<T>.toAppModel(itemMapper: (T) -> U?): Page<U> =
    Page(total ?: 0, LinkDtoKt.get(links, "next")?.href, data.mapNotNull(itemMapper))

/**
 * Each extension only forwards to its Java facade, so the mapping rules live there and apply to
 * Kotlin and Java callers alike.
 */
fun MaintenanceJobDto.toAppModel(): MaintenanceJob = MaintenanceJobKt.toAppModel(this)

/**
 * Forwards as above; the result is whatever the facade builds, with no extra step here.
 */
fun MaintenanceJobDetailsDto.toAppModel(): MaintenanceJobDetails = MaintenanceJobDetailsKt.toAppModel(this)

fun MaintenanceReportDto.toAppModel(): MaintenanceReport = MaintenanceReportKt.toAppModel(this)

fun ScheduleContextDto.toAppModel(): ScheduleContext = ScheduleContextKt.toAppModel(this)

/**
 * A plain function, not an extension, because it maps a whole list rather than one DTO.
 */
fun fromDto(list: List<GroupStructureDto>): List<GroupStructure> = GroupStructureKt.fromDto(list)
