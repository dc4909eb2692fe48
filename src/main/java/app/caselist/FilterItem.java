/*
 * Holds one case-list search filter: a filter field and its text value, compared by content. Only
 * filterType takes part in the constructor's u3_2 call. The value may be null, and equals and
 * hashCode handle that.
 */
package app.caselist;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;

import app.content.TextSource;

public final class FilterItem {
   public final CaseListSearchFilterField filterType;
   public final TextSource value;

   public FilterItem(CaseListSearchFilterField filterType, TextSource value) {
      u3_2.I("filterType", filterType);
      this.filterType = filterType;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterItem)) {
         return false;
      } else {
         FilterItem item = (FilterItem)other;
         CaseListSearchFilterField otherType = item.filterType;
         // The filter fields are compared by reference, not with equals.
         if (this.filterType != otherType) {
            return false;
         } else {
            return u3_2.z(this.value, item.value);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 × type hash + value hash, and a null value adds 0. For example, a type hash
      // of 7 with a null value gives 7 × 31 + 0 = 217.
      int hash = this.filterType.hashCode();
      int result = hash * 31;
      TextSource value = this.value;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return result + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CaseListMainFilterUIModel(filterType=");
      builder.append(this.filterType);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
