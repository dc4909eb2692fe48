package app.assets;

import java.util.List;
import nh.d_2;
import ph.c_2;

public final class ListSuspendContinuation extends c_2 {
   /**
    * Saved locals kept across suspension points of writeMajorComponentsToDatabase.
    */
   public MajorComponentWriter L$0;
   public List L$1;
   public List L$2;
   public Object result;
   public int label;
   public final MajorComponentWriter this$0;

   public ListSuspendContinuation(MajorComponentWriter writer, d_2 completion) {
      super(completion);
      this.this$0 = writer;
   }

   // Stores the resume result, marks the call as resumed and re-enters the suspending function.
   @Override
   public final Object j(Object result) {
      this.result = result;
      // Setting the sign bit tells the suspending function it is being resumed with this
      // continuation rather than called fresh.
      this.label |= Integer.MIN_VALUE;
      return MajorComponentWriter.writeMajorComponentsToDatabase(this.this$0, null, null, this);
   }
}
