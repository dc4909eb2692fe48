package app.notifications;

import android.view.View;

import com.ibm.icu.impl.u3_2;

import app.errors.RetryViewHolder;
import app.functions.Callback;

/**
 * One listener class serves two buttons. The action code 0 selects mark-as-read, and any other
 * value selects retry.
 */
public final class ActionClickListener implements View.OnClickListener {
   public final int action;
   public final Callback callback;

   public ActionClickListener(Callback callback, int action) {
      this.action = action;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            u3_2.I("$onMarkAsReadClick", this.callback);
            this.callback.invoke();
            return;
         // Every nonzero code ends up here, so adding a new code needs a new case.
         default:
            int layout = RetryViewHolder.LAYOUT;
            u3_2.I("$retry", this.callback);
            this.callback.invoke();
      }
   }
}
