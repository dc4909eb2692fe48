/*
 * Click listener that runs a zero-argument callback. The action code only chooses a branch, and
 * both branches invoke the same callback, so any code other than 0 behaves like the default.
 */
package app.notifications;

import android.view.View;

import com.ibm.icu.impl.u3_2;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
   public final int action;
   public final Function0 callback;

   public ActionClickListener(Function0 callback, int action) {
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
         default:
            u3_2.I("$retry", this.callback);
            this.callback.invoke();
      }
   }
}
