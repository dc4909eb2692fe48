/*
 * Immutable invite state that carries the id of the invite being rejected. Equality and hash code
 * depend only on that id, so two instances for the same id compare equal and hash alike.
 */
package app.notifications;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;

public final class RejectingResponse extends InviteState {
   public final String id;

   public RejectingResponse(String id) {
      u3_2.I("id", id);
      this.id = id;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Rejecting(id=");
      return ComposeUtilsKt.appendStrings(builder, this.id, ")");
   }

   @Override
   public final int hashCode() {
      return this.id.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RejectingResponse)) {
         return false;
      } else {
         RejectingResponse response = (RejectingResponse)other;
         // Only the ids take part in the comparison, through u3_2.z.
         return u3_2.z(this.id, response.id) ? true : false;
      }
   }
}
