package app.assets;

import java.util.List;
import nh.d_2;
import ph.c_2;

public final class SuspendContinuation extends c_2 {
   /**
    * Saved locals kept across suspension points of insertProductGroups.
    */
   public ProductGroupDao L$0;
   public List L$1;
   public List L$2;
   public Object result;
   public int label;
   public final ProductGroupDao this$0;

   public SuspendContinuation(ProductGroupDao dao, d_2 completion) {
      super(completion);
      this.this$0 = dao;
   }

   // Stores the resume result, marks the call as resumed and re-enters the suspending function.
   @Override
   public final Object j(Object result) {
      this.result = result;
      // Setting the sign bit tells insertProductGroups this is a resume, so it reuses this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return ProductGroupDao.insertProductGroups(this.this$0, null, this);
   }
}
