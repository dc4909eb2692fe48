/*
 * Declares an abstract base binding for a drawer screen. It holds the drawer, an included geofence
 * filter binding, a group, a layout, three progress bars and a list. The constructor takes each
 * view by parameter, and the GeofenceEventListViewModel field is not set here, so it stays null
 * until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
public abstract class ViewDrawerLayoutBinding extends androidx.databinding.n_2 {
   public static final int sIncludes;
   public final Group group;
   public final GeofenceFilterBindingBase includedFilter;
   public final ConstraintLayout layout;
   public GeofenceEventListViewModel viewModel;
   public final DrawerLayout drawerLayout;
   public final ProgressBar progressOne;
   public final ProgressBar progressThree;
   public final ProgressBar progressTwo;
   public final RecyclerView recyclerView;

   static {
      sIncludes = 0;
   }

   public ViewDrawerLayoutBinding(Object component, View view, Group group, GeofenceFilterBindingBase includedFilter, DrawerLayout drawerLayout, ProgressBar progressOne, ProgressBar progressTwo, ProgressBar progressThree, RecyclerView recyclerView, ConstraintLayout layout) {
      // The progress bars arrive in the order one, two, three, which differs from their field
      // declaration order. Each one is matched to its field by name.
      super(5, view, component);
      this.group = group;
      this.includedFilter = includedFilter;
      this.drawerLayout = drawerLayout;
      this.progressOne = progressOne;
      this.progressTwo = progressTwo;
      this.progressThree = progressThree;
      this.recyclerView = recyclerView;
      this.layout = layout;
   }
}
