/*
 * Binds a layout that is a single Space view with no variables. Passes carry no work: d() only
 * clears the flags, o() ignores every change, and l() sets bit 1 and then calls q().
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;

public final class ViewSpaceBinding extends LayoutBaseBinding {
   public long dirtyFlags;

   public ViewSpaceBinding(View view, BindingComponent component) {
      super(view, component);
      this.dirtyFlags = -1L;
      ((Space)androidx.databinding.n_2.n(component, view, 1, null, null)[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.l();
   }

   @Override
   public final void d() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void l() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
