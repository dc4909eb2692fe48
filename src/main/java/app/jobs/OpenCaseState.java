/*
 * Value object for one open case: its id, title and status texts, expanded flag, creator, creation
 * date text, details and optional extra info. equals, hashCode and toString cover all eight fields
 * in declaration order, so two states with the same content compare equal and hash alike.
 */
package app.jobs;

import app.content.TextSource;
import com.ibm.icu.impl.u3_2;

public final class OpenCaseState {
   public final String additionalInfo;
   public final String caseId;
   public final String createdDateText;
   public final String creatorText;
   public final String detailsText;
   public final boolean isExpanded;
   public final TextSource statusText;
   public final TextSource title;

   public OpenCaseState(String caseId, TextSource title, TextSource statusText, boolean isExpanded, String creatorText, String createdDateText, String detailsText, String additionalInfo) {
      // Only caseId and createdDateText are passed, with their names, to u3_2.I; the other fields
      // are not.
      u3_2.I("caseId", caseId);
      u3_2.I("createdDateText", createdDateText);
      this.caseId = caseId;
      this.title = title;
      this.statusText = statusText;
      this.isExpanded = isExpanded;
      this.creatorText = creatorText;
      this.createdDateText = createdDateText;
      this.detailsText = detailsText;
      this.additionalInfo = additionalInfo;
   }

   @Override
   public final int hashCode() {
      // The hash multiplies by 31 at each field in declaration order. isExpanded counts as 1 or 0,
      // and a null additionalInfo counts as 0. Every other field is dereferenced, so a null among
      // them throws here. For example, flipping isExpanded shifts the hash by 31^4 = 923521,
      // modulo 2^32.
      return (
                     (
                           ((((this.caseId.hashCode() * 31 + this.title.hashCode()) * 31 + this.statusText.hashCode()) * 31 + (this.isExpanded ? 1 : 0)) * 31
                                 + this.creatorText.hashCode())
                              * 31
                              + this.createdDateText.hashCode()
                        )
                        * 31
                        + this.detailsText.hashCode()
                  )
                  * 31
               + (
                  this.additionalInfo == null ? 0 : this.additionalInfo.hashCode()
               );
   }

   @Override
   public final String toString() {
        // A missing additionalInfo appears as "null" in the text.
        return "OpenCaseState(caseId=" +
                this.caseId +
                ", title=" +
                this.title +
                ", statusText=" +
                this.statusText +
                ", isExpanded=" +
                this.isExpanded +
                ", creatorText=" +
                this.creatorText +
                ", createdDateText=" +
                this.createdDateText +
                ", detailsText=" +
                this.detailsText +
                ", additionalInfo=" +
                this.additionalInfo +
                ")";
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order and the first mismatch ends the check. isExpanded
      // is compared directly, and each other pair goes through u3_2.z.
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenCaseState)) {
         return false;
      } else {
         OpenCaseState state = (OpenCaseState) other;
         if (!u3_2.z(this.caseId, state.caseId)) {
            return false;
         } else if (!u3_2.z(this.title, state.title)) {
            return false;
         } else if (!u3_2.z(this.statusText, state.statusText)) {
            return false;
         } else if (this.isExpanded != state.isExpanded) {
            return false;
         } else if (!u3_2.z(this.creatorText, state.creatorText)) {
            return false;
         } else if (!u3_2.z(this.createdDateText, state.createdDateText)) {
            return false;
         } else if (!u3_2.z(this.detailsText, state.detailsText)) {
            return false;
         } else {
            return u3_2.z(this.additionalInfo, state.additionalInfo);
         }
      }
   }
}
