package app.assets;

import java.util.Iterator;
import nh.d_2;
import ph.c_2;

public final class IteratorSuspendContinuation extends c_2 {
   /**
    * Saved adapter and iteration position, so updateIcons can continue the loop after a
    * suspension.
    */
   public TextBindingAdapter L$0;
   public Iterator L$1;
   public Object result;
   public int label;
   public final TextBindingAdapter this$0;

   public IteratorSuspendContinuation(TextBindingAdapter adapter, d_2 completion) {
      super(completion);
      this.this$0 = adapter;
   }

   // Stores the resume result, marks the call as resumed and re-enters the suspending function.
   @Override
   public final Object j(Object result) {
      this.result = result;
      // Setting the sign bit tells updateIcons this is a resume of its saved state.
      this.label |= Integer.MIN_VALUE;
      return TextBindingAdapter.updateIcons(this.this$0, null, this);
   }
}
