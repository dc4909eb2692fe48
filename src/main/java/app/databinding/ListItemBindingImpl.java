package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;

/**
 * Binding for the case image "add" entry; the layout binds no expressions, and the view model is
 * set by the holder so the root's click reaches it.
 */
public final class ListItemBindingImpl extends ListItemBinding4 {
   public long dirtyFlags;

   public ListItemBindingImpl(View view, BindingComponent component) {
      super(component, view);
      this.dirtyFlags = -1L;
      ((FrameLayout) androidx.databinding.n_2.n(component, view, 1, null, null)[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.l();
   }

   @Override
   public final void d() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      app.caseimage.ListViewModel model = this.viewModel;
      // Mask 3 includes bit 2, so a full rebind always reapplies the listener.
      if ((flags & 3L) != 0L) {
         // A tap on the entry runs the holder's add callback.
         this.e.setOnClickListener(model instanceof app.caseimage.AddItemViewHolder
               ? v -> ((app.caseimage.AddItemViewHolder) model).callback.invoke() : null);
      }
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void l() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
