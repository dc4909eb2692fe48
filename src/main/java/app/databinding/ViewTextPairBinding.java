/*
 * Binds a label and value pair. The title goes to the label, the subtitle to the value, and a
 * count-derived drawable resource is placed at the value's start. Each setter stores its value,
 * sets its own bit, and calls c() and q(). d() then applies only the views whose bits, or the
 * full-rebind bit 8 from l(), were set.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevik.jcblivelink.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;

public final class ViewTextPairBinding extends ItemDetailBinding {
   public long dirtyFlags;
   public final TextView labelText;
   public final TextView valueText;

   public ViewTextPairBinding(View view, BindingComponent component) {
      super(view, component);
      this.dirtyFlags = -1L;
      Object[] bindings = androidx.databinding.n_2.n(component, view, 3, null, null);
      ((LinearLayout)bindings[0]).setTag(null);
      this.labelText = (TextView)bindings[1];
      this.labelText.setTag(null);
      this.valueText = (TextView)bindings[2];
      this.valueText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.l();
   }

   @Override
   public final void d() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String subtitle = this.mSubtitle;
      String title = this.mTitle;
      Integer count = this.mCount;
      boolean subtitleChanged;
      // Masks: 9 is 8|1 (subtitle), 10 is 8|2 (title) and 12 is 8|4 (count). For example, after
      // setTitle alone the flags are 2, so only titleChanged is true; after l() they are 8, so all
      // three branches run.
      if ((dirty & 9L) != 0L) {
         subtitleChanged = true;
      } else {
         subtitleChanged = false;
      }

      boolean titleChanged;
      if ((dirty & 10L) != 0L) {
         titleChanged = true;
      } else {
         titleChanged = false;
      }

      boolean countChanged;
      if ((dirty & 12L) != 0L) {
         countChanged = true;
      } else {
         countChanged = false;
      }

      int iconRes = 0;
      if (countChanged) {
         // The resource id is derived only when the count bit matched, and otherwise stays 0.
         iconRes = androidx.databinding.n_2.r(count);
      }

      if (titleChanged) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, title);
      }

      if (subtitleChanged) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, subtitle);
      }

      if (countChanged) {
         TextView textView = this.valueText;
         // A resource id of 0 skips the call, so the value text keeps any drawable it already had
         // instead of having it cleared.
         if (iconRes != 0) {
            Context context = textView.getContext();
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes), null, null, null);
         }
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
         this.dirtyFlags = 8L;
      }

      this.q();
   }

   @Override
   public final void setCount(Integer count) {
      this.mCount = count;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.c(9);
      this.q();
   }

   @Override
   public final void setTitle(String title) {
      this.mTitle = title;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.c(34);
      this.q();
   }

   @Override
   public final void setSubtitle(String subtitle) {
      this.mSubtitle = subtitle;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.c(8);
      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
