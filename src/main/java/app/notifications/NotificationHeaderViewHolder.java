/*
 * Holder for a section header. A click on its title view runs the mark-all-as-read callback
 * through an ActionClickListener with action 0; the header model itself is bound by the adapter.
 */
package app.notifications;

import com.ibm.icu.impl.u3_2;

import app.databinding.TitleBinding3;

import app.ui.cases.BaseViewHolder;

import kotlin.jvm.functions.Function0;

public final class NotificationHeaderViewHolder extends BaseViewHolder {
   public final TitleBinding3 binding;

   public NotificationHeaderViewHolder(TitleBinding3 binding, Function0 onMarkAsReadClick) {
      super(binding.e);
      u3_2.I("onMarkAsReadClick", onMarkAsReadClick);
      this.binding = binding;
      binding.titleView.setOnClickListener(new ActionClickListener(onMarkAsReadClick, 0));
   }
}
