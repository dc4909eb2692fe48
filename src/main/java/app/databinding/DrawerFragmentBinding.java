/*
 * Abstract binding base that keeps a DrawerLayout, a FragmentContainerView, an included
 * NavigationBarBinding and a FleetViewModel. The constructor stores the three views after passing
 * 1, root and component to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jaldevik.jcblivelink.viewmodel.FleetViewModel;
public abstract class DrawerFragmentBinding extends androidx.databinding.n_2 {
   public static final int NO_FLAGS = 0;
   public final NavigationBarBinding contentBinding;
   public final DrawerLayout drawerLayout;
   public final FragmentContainerView fragmentContainer;
   /**
    * Not final, so it can be set after construction.
    */
   public FleetViewModel viewModel;

   public DrawerFragmentBinding(Object component, View root, DrawerLayout drawerLayout, FragmentContainerView fragmentContainer, NavigationBarBinding contentBinding) {
      super(1, root, component);
      this.drawerLayout = drawerLayout;
      this.fragmentContainer = fragmentContainer;
      this.contentBinding = contentBinding;
   }
}
