/*
 * Holder for an invite row. The constructor wires the primary button to accept and the secondary
 * button to reject, through listeners that read the bound item when clicked. bindInvite stores the
 * item in the binding field those listeners read.
 */
package app.notifications;

import com.ibm.icu.impl.u3_2;

import app.databinding.ActionButtonsBinding;
import app.databinding.InviteActionButtonsBinding;

import app.ui.cases.BaseViewHolder;

import kotlin.jvm.functions.Function1;

public final class InviteViewHolder extends BaseViewHolder {
   public final ActionButtonsBinding binding;

   public InviteViewHolder(ActionButtonsBinding binding, Function1 onAcceptClick, Function1 onRejectClick) {
      super(binding.e);
      u3_2.I("onAcceptClick", onAcceptClick);
      u3_2.I("onRejectClick", onRejectClick);
      this.binding = binding;
      binding.primaryButton.setOnClickListener(new InviteButtonClickListener(onAcceptClick, this, 0));
      binding.secondaryButton.setOnClickListener(new InviteButtonClickListener(onRejectClick, this, 1));
   }

   public final void bindInvite(InviteItem inviteItem) {
      u3_2.I("inviteItem", inviteItem);
      // The cast requires the binding to be an InviteActionButtonsBinding; any other subclass
      // throws ClassCastException.
      InviteActionButtonsBinding impl = (InviteActionButtonsBinding)this.binding;
      impl.viewModel = inviteItem;
      synchronized (impl) {
         // Dirty bit 1 is set while holding the binding's own monitor.
         impl.mDirtyFlags |= 1L;
      }

      impl.c(23);
      impl.q();
   }
}
