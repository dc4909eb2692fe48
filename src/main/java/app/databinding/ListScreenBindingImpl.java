/*
 * Hands the filter drawer's views to its superclass after finding them by id, with slot 0 the
 * ConstraintLayout root. Bit 1 only marks a pending first pass, which d() clears without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;

/**
 * Operator checks filter drawer: a header, a close button, a list and an action button, all found
 * by id; the layout binds no expressions.
 */
public final class ListScreenBindingImpl extends ListScreenBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Five slots in all: 1 header, 2 close button, 3 list, 4 action button, with the root in
      // slot 0.
      sViewsWithIds.put(R.id.list_screen_header, 1);
      sViewsWithIds.put(R.id.list_screen_close_button, 2);
      sViewsWithIds.put(R.id.list_recycler, 3);
      sViewsWithIds.put(R.id.action_button, 4);
   }

   public ListScreenBindingImpl(View view, BindingComponent component) {
      this(view, component, androidx.databinding.n_2.n(component, view, 5, null, sViewsWithIds));
   }

   private ListScreenBindingImpl(View view, BindingComponent component, Object[] bindings) {
      // The superclass takes the views in a different order than their slots: action button, close
      // button, header, list.
      super(view, (Button) bindings[4], (ImageButton) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3], component);
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Tagging the root with this binding lets it be found again from the view.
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
         return this.dirtyFlags != 0L;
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
