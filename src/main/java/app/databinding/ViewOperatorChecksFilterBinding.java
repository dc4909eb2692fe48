/*
 * Binds a drawer screen whose root DrawerLayout contains an included filter layout bound as a
 * ListScreenBinding and a ComposeView. It sets no values itself. Each pass only clears its flags
 * and forwards to the included binding, and a change from that binding marks this one dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;

public final class ViewOperatorChecksFilterBinding extends DrawerScreenBinding {
   public static final IncludedLayouts includes = new IncludedLayouts(3);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      // The included layout sits under element 0, the drawer, at index 1. The ComposeView is found
      // by id into index 2, which fills the three slots requested from n.
      includes.setIncludes(0, new String[]{"view_operator_checks_filter_drawer"}, new int[]{1}, new int[]{R.layout.view_operator_checks_filter_drawer});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.compose_view, 2);
   }

   public ViewOperatorChecksFilterBinding(View view, BindingComponent component) {
       this(view, component, androidx.databinding.n_2.n(component, view, 3, includes, sViewsWithIds));
   }

   private ViewOperatorChecksFilterBinding(View view, BindingComponent component, Object[] bindings) {
       super(component, view, (ComposeView)bindings[2], (DrawerLayout)bindings[0], (ListScreenBinding)bindings[1]);
      this.dirtyFlags = -1L;
      this.drawer.setTag(null);
      // The included binding gets this binding stored in its j field, and the step is skipped if
      // it is missing.
      androidx.databinding.n_2 content = this.mboundView1;
      if (content != null) {
         content.j = this;
      }

      view.setTag(R.id.dataBinding, this);
      this.l();
   }

   @Override
   public final void d() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      this.mboundView1.f();
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.mboundView1.j()) {
         return true;
      }
      return false;
   }

   @Override
   public final void l() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.mboundView1.l();
      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      ListScreenBinding content = (ListScreenBinding)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }
}
