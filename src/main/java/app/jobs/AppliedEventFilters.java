/*
 * Immutable pair of an event filter and a time filter with value equality, a hash and a readable
 * string. copy builds a new pair that keeps chosen fields from an existing one. The no-argument
 * constructor starts from the all-events and all-time filters.
 */
package app.jobs;

import com.ibm.icu.impl.u3_2;

public final class AppliedEventFilters {
   public final GeofenceEventFilter eventFilter;
   public final DateRangeOption timeFilter;

   public AppliedEventFilters(GeofenceEventFilter eventFilter, DateRangeOption timeFilter) {
      this.eventFilter = eventFilter;
      this.timeFilter = timeFilter;
   }

   // Bits in mask select which fields are taken from the source instead of the arguments.
   public static AppliedEventFilters copy(AppliedEventFilters filters, GeofenceEventFilter eventFilter, DateRangeOption timeFilter, int mask) {
      // Example: mask 3 keeps both fields from filters and ignores both arguments, mask 1 keeps
      // only the event filter, and mask 0 uses only the arguments.
      if ((mask & 1) != 0) {
         eventFilter = filters.eventFilter;
      }

      if ((mask & 2) != 0) {
         timeFilter = filters.timeFilter;
      }

      return new AppliedEventFilters(eventFilter, timeFilter);
   }

   public AppliedEventFilters() {
      this(AllEventsFilter.ALL_EVENTS, AllTimeFilter.ALL_TIME);
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise each field pair is compared through u3_2.z.
      if (this != other) {
         if (other instanceof AppliedEventFilters) {
            AppliedEventFilters filters = (AppliedEventFilters) other;
            if (u3_2.z(this.eventFilter, filters.eventFilter) && u3_2.z(this.timeFilter, filters.timeFilter)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // For example, field hashes 2 and 5 give 2 * 31 + 5 = 67.
      return this.eventFilter.hashCode() * 31 + this.timeFilter.hashCode();
   }

   @Override
   public final String toString() {
      return "AppliedEventFilters(eventFilter=" + this.eventFilter + ", timeFilter=" + this.timeFilter + ")";
   }
}
