/*
 * Click listener for an invite row's two buttons: kind 0 sends to the accept callback and any
 * other kind to the reject callback. Either way it reads the item from the owner holder's binding
 * at click time, so it delivers whatever invite was last bound, not one fixed at construction.
 */
package app.notifications;

import android.view.View;

import com.ibm.icu.impl.u3_2;

import kotlin.jvm.functions.Function1;

public final class InviteButtonClickListener implements View.OnClickListener {
   public final int kind;
   public final Function1 callback;
   public final InviteViewHolder owner;

   public InviteButtonClickListener(Function1 callback, InviteViewHolder owner, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      Function1 callback;
      InviteViewHolder owner;
      InviteItem item;
      switch (this.kind) {
         case 0:
            callback = this.callback;
            owner = this.owner;
            u3_2.I("$onAcceptClick", callback);
            u3_2.I("this$0", owner);
            item = owner.binding.viewModel;
            u3_2.F(item);
            callback.invoke(item.invite);
            return;
         default:
            callback = this.callback;
            owner = this.owner;
            u3_2.I("$onRejectClick", callback);
            u3_2.I("this$0", owner);
            item = owner.binding.viewModel;
            u3_2.F(item);
            callback.invoke(item.invite);
      }
   }
}
