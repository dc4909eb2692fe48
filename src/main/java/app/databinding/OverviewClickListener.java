/*
 * One click listener class serves three overview actions, chosen by the action number given at
 * construction; each action works through the OverviewFragment stored in fragment.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.repository.MapRepository;
import app.search.AssetSearchDialogFragment;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel;

public final class OverviewClickListener implements View.OnClickListener {

  /**
   * Must be assigned before a click arrives, because every branch dereferences it.
   */
  public OverviewFragment fragment;

  public final int action;

  public OverviewClickListener(int action) {
    this.action = action;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    FragmentManager manager;
    int action = this.action;
    OverviewFragment overviewFragment = this.fragment;
    switch (action) {
      // 0 toggles the map's hybrid style, 1 calls setTimeRange(true) on the view model, and any
      // other number opens the asset search dialog.
      case 0:
        u3_2.I("view", view);
        ((MapRepository) ((OverviewViewModel) overviewFragment.getViewModel()).mapRepo).toggleHybridStyle();
        return;
      case 1:
        u3_2.I("refreshButton", view);
        OverviewViewModel overviewViewModel = (OverviewViewModel) overviewFragment.getViewModel();
        overviewViewModel.setTimeRange(true);
        return;
      default:
        u3_2.I("view", view);
        FragmentActivity activity = overviewFragment.getActivity();
        // The dialog is shown only while the fragment has an activity with a fragment manager;
        // otherwise the click does nothing.
        if (activity != null && (manager = activity.getSupportFragmentManager()) != null) {
          AssetSearchDialogFragment assetSearchDialogFragment = new AssetSearchDialogFragment();
          assetSearchDialogFragment.show(manager, "SearchDialogFragment");
        }
        return;
    }
  }
}
