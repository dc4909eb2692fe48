/*
 * Holds two strings and writes each into its label when d() runs. The setters store the value, set
 * one bit and call q(); l() resets the bits to 4 so the next pass writes both labels.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;

/**
 * Binds the feature-unavailable notice: bit 1 is the first text, 2 the second, 4 a full rebind.
 */
public final class LabelPairBindingImpl extends LabelPairBinding {
   public long dirtyFlags;

   public LabelPairBindingImpl(View view, BindingComponent component) {
      this(view, component, androidx.databinding.n_2.n(component, view, 3, null, null));
   }

   private LabelPairBindingImpl(View view, BindingComponent component, Object[] bindings) {
      super(view, (TextView) bindings[1], (TextView) bindings[2], component);
      // -1 lasts only until l() below sets the flags to 4.
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.firstLabel.setTag(null);
      this.secondLabel.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.l();
   }

   @Override
   public final void setFirstText(String firstText) {
      this.firstText = firstText;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.q();
   }

   @Override
   public final void setSecondText(String secondText) {
      this.secondText = secondText;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.q();
   }

   @Override
   public final void d() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Mask 5 is bits 1 and 4: after setSecondText alone the flags are 2, so only secondLabel is
      // written and firstLabel keeps its text.
      if ((flags & 5L) != 0L) {
         this.firstLabel.setText(this.firstText);
      }
      // Mask 6 is bits 2 and 4, the same rule for the second label.
      if ((flags & 6L) != 0L) {
         this.secondLabel.setText(this.secondText);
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
         this.dirtyFlags = 4L;
      }
      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      // There are no observed fields, so no change notice is accepted.
      return false;
   }
}
