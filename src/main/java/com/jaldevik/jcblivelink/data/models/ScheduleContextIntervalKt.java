/*
 * Helpers for ScheduleContextInterval. toAppModel builds one from its DTO and converts the three
 * nested state DTOs through ScheduleContextIntervalStateKt.toAppModel. sorted keeps only the
 * UPCOMING, DUE and OVERDUE intervals of a list and orders them. getPriority maps a
 * ScheduleContextStatus to a rank number.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.ScheduleContextIntervalDto;
import com.jaldevik.jcblivelink.data.api.dto.ScheduleContextIntervalStateDto;
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

import lambdas.PaginationMapperLambda;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

public abstract class ScheduleContextIntervalKt {
   /**
    * Returns a new list and leaves the input untouched, because the intervals that pass are first
    * copied into filtered and only that copy is sorted.
    */
   public static final List<ScheduleContextInterval> sorted(List<ScheduleContextInterval> list) {
      u3_2.I("<this>", list);
      ArrayList filtered = new ArrayList<>();

      // Only upcoming, due and overdue intervals are kept
      for(ScheduleContextInterval interval : list) {
         boolean active;
         switch (interval.getStatus()) {
            case UPCOMING:
            case DUE:
            case OVERDUE:
               active = true;
               break;
            default:
               active = false;
               break;
         }

         if (active) {
            filtered.add(interval);
         }
      }

      // compareBy orders by the first selector and uses each later one only to break ties in the
      // one before it. sortedWith is stable, so intervals equal under all three selectors keep
      // their input order.
      return CollectionsKt.sortedWith(filtered, ComparisonsKt.compareBy(PaginationMapperLambda.overdueToDueDescending, PaginationMapperLambda.dueDateAscending, PaginationMapperLambda.missedToDueAscending));
   }

   public static final ScheduleContextInterval toAppModel(ScheduleContextIntervalDto dto) {
      u3_2.I("<this>", dto);
      String id = dto.getId();
      // Each required DTO field goes through u3_2.F right after it is read and before it is used.
      // The nested due, overdue and missed DTOs are each converted with
      // ScheduleContextIntervalStateKt.toAppModel.
      u3_2.F(id);
      String name = dto.getName();
      u3_2.F(name);
      ScheduleContextIntervalStateDto due = dto.getDue();
      u3_2.F(due);
      ScheduleContextIntervalState dueState = ScheduleContextIntervalStateKt.toAppModel(due);
      ScheduleContextIntervalStateDto overdue = dto.getOverdue();
      u3_2.F(overdue);
      ScheduleContextIntervalState overdueState = ScheduleContextIntervalStateKt.toAppModel(overdue);
      ScheduleContextIntervalStateDto missed = dto.getMissed();
      u3_2.F(missed);
      ScheduleContextIntervalState missedState = ScheduleContextIntervalStateKt.toAppModel(missed);
      ScheduleContextStatus status = dto.getStatus();
      u3_2.F(status);
      // dueOn and dueAt are copied without u3_2.F, matching the constructor, which does not pass
      // either to u3_2.I.
      Instant dueOn = dto.getDueOn();
      Integer dueAt = dto.getDueAt();
      return new ScheduleContextInterval(id, name, dueState, overdueState, missedState, status, dueOn, dueAt);
   }

   /**
    * OVERDUE gets 0, DUE 1 and UPCOMING 2, and any other status gets Integer.MAX_VALUE, so in
    * ascending order the other statuses come after all three. A null status would make the enum
    * switch throw NullPointerException.
    */
   public static final int getPriority(ScheduleContextStatus status) {
      u3_2.I("<this>", status);
      switch (status) {
         case OVERDUE:
            return 0;
         case DUE:
            return 1;
         case UPCOMING:
            return 2;
         default:
            return Integer.MAX_VALUE;
      }
   }
}
