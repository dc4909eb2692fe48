/*
 * Turns a ScheduleContextDto into the app's ScheduleContext, or null when the DTO lacks data the
 * model needs; interval DTOs are converted one by one through ScheduleContextIntervalKt.toAppModel
 * and kept in their original order.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.ScheduleContextDto;
import com.jaldevik.jcblivelink.data.api.dto.ScheduleContextIntervalDto;
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus;
import com.jaldevik.jcblivelink.data.enums.ScheduleContextType;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ScheduleContextKt {
    public static final ScheduleContext toAppModel(ScheduleContextDto scheduleContextDto) {
        u3_2.I("<this>", scheduleContextDto);
        // Returns null rather than throwing when any of id, status, type, created or modified is
        // null, so every caller must handle a missing result.
        if (scheduleContextDto.getId() == null || scheduleContextDto.getStatus() == null || scheduleContextDto.getType() == null || scheduleContextDto.getCreated() == null || scheduleContextDto.getModified() == null) {
            return null;
        }
        String id = scheduleContextDto.getId();
        String scheduleName = scheduleContextDto.getScheduleName();
        // A missing schedule name does not reject the DTO; it becomes an empty string.
        if (scheduleName == null) {
            scheduleName = "";
        }
        String str = scheduleName;
        ScheduleContextStatus status = scheduleContextDto.getStatus();
        ScheduleContextType type = scheduleContextDto.getType();
        Iterable intervals = scheduleContextDto.getIntervals();
        // Kotlin's collectionSizeOrDefault pre-sizes the list to the interval count when intervals
        // is a Collection, and to 10 otherwise.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intervals, 10));
        Iterator it = intervals.iterator();
        while (it.hasNext()) {
            arrayList.add(ScheduleContextIntervalKt.toAppModel((ScheduleContextIntervalDto) it.next()));
        }
        return new ScheduleContext(id, str, status, type, (List) arrayList, scheduleContextDto.getCreated(), scheduleContextDto.getModified());
    }
}
