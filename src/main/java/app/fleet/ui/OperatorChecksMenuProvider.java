/*
 * Supplies the operator checks menu to its fragment. onCreateMenu inflates operator_checks_menu,
 * and a tap on the filter entry pushes Boolean.TRUE into the view model's showFilter. Preparing
 * and closing the menu do nothing.
 */
package app.fleet.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.fleet.OperatorChecksFragment;
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel;

public final class OperatorChecksMenuProvider implements MenuProvider {
  public final OperatorChecksFragment fragment;
  
  public OperatorChecksMenuProvider(OperatorChecksFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final boolean onMenuItemSelected(MenuItem item) {
    u3_2.I("item", item);
    // Only the filter id is consumed with true. Any other item returns false and is left unhandled
    // here.
    if (item.getItemId() == R.id.operator_checks_menu_filter) {
      int classInit = OperatorChecksFragment.CLASS_INIT;
      OperatorChecksViewModel model = this.fragment.getViewModel();
      Boolean show = Boolean.TRUE;
      // Each tap sets TRUE again, and nothing in this class sets it back to false.
      model.showFilter.l(show);
      return true;
    } 
    return false;
  }
  
  @Override
  public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
    u3_2.I("menu", menu);
    u3_2.I("menuInflater", menuInflater);
    menuInflater.inflate(R.menu.operator_checks_menu, menu);
  }
  
  @Override
  public final void onMenuClosed(Menu menu) {}
  
  @Override
  public final void onPrepareMenu(Menu menu) {}
}
