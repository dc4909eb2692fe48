/*
 * Immutable row model for one completed maintenance job. It holds the schedule name, type,
 * completion time and who completed it, plus the first, last and brand-logo flags used to place it
 * in a list. equals and hashCode cover all eight constructor values, while getJobId reads the
 * separate id field, which the constructor always sets to jobId.
 */
package app.fleet.ui;

import app.content.ColoredText;
import support.DataClassSupport;
import com.ibm.icu.impl.u3_2;
import java.time.Instant;

public final class MaintenanceHistoryJob implements JobIdentifiable {
   public final Instant completed;
   public final ColoredText completedBy;
   public final boolean isFirstItem;
   public final boolean isBrandLogoVisible;
   public final boolean isLastItem;
   public final String jobId;
   public final String scheduleName;
   public final String type;
   /**
    * Always the same string as jobId. It is left out of equals, hashCode and toString, which lose
    * nothing because it cannot differ.
    */
   public final String id;

   /**
    * Only jobId is passed to u3_2.I. Every other reference is stored as given, and hashCode
    * accepts any of them being null.
    */
   public MaintenanceHistoryJob(String jobId, String scheduleName, String type, Instant completed, boolean isBrandLogoVisible, ColoredText completedBy, boolean isFirstItem, boolean isLastItem) {
      u3_2.I("jobId", jobId);
      this.jobId = jobId;
      this.scheduleName = scheduleName;
      this.type = type;
      this.completed = completed;
      this.isBrandLogoVisible = isBrandLogoVisible;
      this.completedBy = completedBy;
      this.isFirstItem = isFirstItem;
      this.isLastItem = isLastItem;
      this.id = jobId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MaintenanceHistoryJob(jobId=");
      builder.append(this.jobId);
      builder.append(", scheduleName=");
      builder.append(this.scheduleName);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", completed=");
      builder.append(this.completed);
      builder.append(", isBrandLogoVisible=");
      builder.append(this.isBrandLogoVisible);
      builder.append(", completedBy=");
      builder.append(this.completedBy);
      builder.append(", isFirstItem=");
      builder.append(this.isFirstItem);
      builder.append(", isLastItem=");
      // The last field and the closing parenthesis go through DataClassSupport.finishWithBoolean,
      // and its result is returned.
      return DataClassSupport.finishWithBoolean(builder, this.isLastItem, ")");
   }

   @Override
   public final String getJobId() {
      return this.id;
   }

   @Override
   public final int hashCode() {
      // Uses the standard 31-multiplier fold over every field in declaration order. Null optionals
      // contribute 0 and booleans contribute 1 or 0.
      int result = this.jobId.hashCode() * 31;
      String scheduleName = this.scheduleName;
      result = (result + (scheduleName == null ? 0 : scheduleName.hashCode())) * 31;
      String type = this.type;
      result = (result + (type == null ? 0 : type.hashCode())) * 31;
      Instant completed = this.completed;
      result = (result + (completed != null ? completed.hashCode() : 0)) * 31;
      result = (result + (this.isBrandLogoVisible ? 1 : 0)) * 31;
      ColoredText completedBy = this.completedBy;
      result = ((completedBy == null ? 0 : completedBy.hashCode()) + result) * 31;
      result = (result + (this.isFirstItem ? 1 : 0)) * 31;
      // Example: with every nullable field null and every flag false, the result is
      // jobId.hashCode() times 31 to the seventh power, wrapping on int overflow. Setting
      // isLastItem adds exactly 1, and setting isFirstItem adds 31.
      return result + (this.isLastItem ? 1 : 0);
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof MaintenanceHistoryJob)) {
         return false;
      } else {
         MaintenanceHistoryJob other = (MaintenanceHistoryJob)o;
         // Fields are compared in declaration order, and the first mismatch returns false.
         // Reference fields go through u3_2.z and booleans are compared directly.
         if(!u3_2.z(this.jobId, other.jobId)) {
            return false;
         } else if(!u3_2.z(this.scheduleName, other.scheduleName)) {
            return false;
         } else if(!u3_2.z(this.type, other.type)) {
            return false;
         } else if(!u3_2.z(this.completed, other.completed)) {
            return false;
         } else if(this.isBrandLogoVisible != other.isBrandLogoVisible) {
            return false;
         } else if(!u3_2.z(this.completedBy, other.completedBy)) {
            return false;
         } else if(this.isFirstItem != other.isFirstItem) {
            return false;
         } else {
            return this.isLastItem == other.isLastItem;
         }
      }
   }
}
