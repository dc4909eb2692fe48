/*
 * Immutable value for a filter drawer holding the page shown and whether the drawer is open, with
 * value equality, a hash, a string form and a mask-driven copy.
 */
package app.jobs;

public final class FilterDrawerState {
   public final int currentPage;
   public final boolean isDrawerOpen;

   public FilterDrawerState(int currentPage, boolean isDrawerOpen) {
      this.currentPage = currentPage;
      this.isDrawerOpen = isDrawerOpen;
   }

   // Bits in mask select which fields are taken from the source instead of the arguments.
   public static FilterDrawerState copy(FilterDrawerState state, int currentPage, boolean isDrawerOpen, int mask) {
      // Example: mask 2 keeps the source's open flag but takes currentPage from the argument, and
      // mask 0 takes both arguments.
      int page = (mask & 1) != 0 ? state.currentPage : currentPage;
      boolean open = (mask & 2) != 0 ? state.isDrawerOpen : isDrawerOpen;
      return new FilterDrawerState(page, open);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FilterDrawerState) {
            FilterDrawerState state = (FilterDrawerState) other;
            if (this.currentPage == state.currentPage && this.isDrawerOpen == state.isDrawerOpen) {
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
      int page = this.currentPage;
      // The flag counts as 1 or 0, so page 3 open hashes to 3 * 31 + 1 = 94 and page 3 closed
      // hashes to 93.
      int open = 0;
      if (this.isDrawerOpen) {
         open = 1;
      }

      return page * 31 + open;
   }

   @Override
   public final String toString() {
      return "FilterDrawerState(currentPage=" + this.currentPage + ", isDrawerOpen=" + this.isDrawerOpen + ")";
   }
}
