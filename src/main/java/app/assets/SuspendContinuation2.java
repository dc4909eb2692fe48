/*
 * Resume point for OemSyncHelper.processOemChunks: j keeps the result, ORs Integer.MIN_VALUE into
 * labelBits so it turns negative with its low bits unchanged, and calls processOemChunks with
 * itself.
 */
package app.assets;

import java.util.Iterator;
import nh.d_2;
import ph.c_2;

public final class SuspendContinuation2 extends c_2 {
   public OemSyncHelper helper;
   public Iterator iterator;
   public Object result;
   public int labelBits;
   public final OemSyncHelper owner;

   public SuspendContinuation2(OemSyncHelper owner, d_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object j(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return OemSyncHelper.processOemChunks(this.owner, null, this);
   }
}
