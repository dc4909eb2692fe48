/*
 * Holds one page of results: a total count, the href of the next page (null when PageKt finds no
 * next link) and the items on this page. PageKt builds it from a PaginationDto.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

import java.util.List;

public final class Page<T> {
   public final int total;
   public final String next;
   public final List<T> items;

   public Page(int total, String next, List<? extends T> items) {
      u3_2.I("items", items);
      this.total = total;
      this.next = next;
      // The cast only changes the generic type and does not copy anything, so the page keeps and
      // shares the list object it was given.
      this.items = (List<T>) items;
   }

   public final int getTotal() {
      return this.total;
   }

   public final String getNext() {
      return this.next;
   }

   public final List<T> getItems() {
      return this.items;
   }

   public int hashCode() {
      // Worked example: total 3, next null and an empty items list give 3, then 3 * 31 + 0 = 93,
      // then 93 * 31 + 1 = 2884, because an empty List hashes to 1.
      int result = Integer.hashCode(this.total);
      result = result * 31 + (this.next == null ? 0 : this.next.hashCode());
      result = result * 31 + this.items.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Page)) {
         return false;
      } else {
         // Through the raw type the item type argument is never checked; only total, next and
         // items decide equality.
         Page that = (Page)other;
         if (this.total != that.total) {
            return false;
         } else if (!u3_2.z(this.next, that.next)) {
            return false;
         } else {
            return u3_2.z(this.items, that.items);
         }
      }
   }

   public String toString() {
      return "Page(total=" + this.total + ", next=" + this.next + ", items=" + this.items + ")";
   }
}
