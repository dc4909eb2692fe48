/*
 * Declares an abstract binding that holds a title and a subtitle, each assigned through an
 * abstract setter.
 */
package app.databinding;

import android.view.View;

public abstract class ViewDetailsBinding extends androidx.databinding.n_2 {
   public String subtitle;
   public String title;

   public ViewDetailsBinding(View view, Object component) {
      super(0, view, component);
   }

   public abstract void setSubtitle(String subtitle);

   public abstract void setTitle(String title);
}
