/*
 * Resume point for OemSyncHelper.syncOems: j stores the result in value, sets the top bit of
 * labelBits with the other bits kept, e.g. 1 becomes 0x80000001, then calls syncOems again passing
 * itself.
 */
package app.assets;

import java.util.List;
import nh.d_2;
import ph.c_2;

public final class ListSuspendContinuation2 extends c_2 {
   public OemSyncHelper helper;
   public List results;
   public List items;
   public Object value;
   public int labelBits;
   public final OemSyncHelper owner;

   public ListSuspendContinuation2(OemSyncHelper owner, d_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object j(Object result) {
      this.value = result;
      this.labelBits |= Integer.MIN_VALUE;
      return OemSyncHelper.syncOems(this.owner, null, this);
   }
}
