package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.jaldevik.jcblivelink.data.entities.MajorComponent;

/**
 * Declares an abstract binding with three text views and a MajorComponent field that setComponent
 * assigns.
 */
public abstract class ViewMajorComponentBinding extends androidx.databinding.n_2 {
   public MajorComponent component;
   public static final int sViews;
   public final TextView codeText;
   public final TextView nameText;
   public final TextView serialText;

   static {
      sViews = 0;
   }

   public ViewMajorComponentBinding(Object bindingComponent, View view, TextView nameText, TextView serialText, TextView codeText) {
      // The bindingComponent argument goes to the superclass and is distinct from the
      // MajorComponent stored in the component field.
      super(0, view, bindingComponent);
      this.nameText = nameText;
      this.serialText = serialText;
      this.codeText = codeText;
   }

   public abstract void setComponent(MajorComponent component);
}
