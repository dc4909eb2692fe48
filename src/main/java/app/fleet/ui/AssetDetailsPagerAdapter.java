/*
 * Supplies the three maintenance pages for one asset to a ViewPager2. Position 0 builds an
 * upcoming page, 1 a history page and 2 a reports page. Each page is a new fragment whose
 * arguments Bundle is built from the ("assetId", assetId) pair. getItemCount and the branches of
 * createFragment must agree, because any other position throws.
 */
package app.fleet.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.injection.ErrorLogger;
import kotlin.Pair;

import com.ibm.icu.impl.u3_2;

public final class AssetDetailsPagerAdapter extends FragmentStateAdapter {
   /**
    * Set once at construction and passed unchanged to every page this adapter creates.
    */
   public final String assetId;

   public AssetDetailsPagerAdapter(Fragment parentFragment, String assetId) {
      super(parentFragment);
      u3_2.I("parentFragment", parentFragment);
      u3_2.I("assetId", assetId);
      this.assetId = assetId;
   }

   @Override
   public final Fragment createFragment(int position) {
      String assetId = this.assetId;
      Fragment fragment;
      if(position != 0) {
         if(position != 1) {
            if(position != 2) {
               // Reached for any position other than 0, 1 or 2, including negative ones.
               throw new IllegalArgumentException(ErrorLogger.concat("Unexpected page position: ", position));
            }
            int defaultValue = MaintenanceReportsFragment.DEFAULT_VALUE;
            u3_2.I("assetId", assetId);
            Bundle bundle = com.ibm.icu.impl.l_2.l(new Pair("assetId", assetId));
            fragment = new MaintenanceReportsFragment();
            fragment.setArguments(bundle);
         } else {
            int initialValue = MaintenanceHistoryFragment.INITIAL_VALUE;
            u3_2.I("assetId", assetId);
            Bundle bundle = com.ibm.icu.impl.l_2.l(new Pair("assetId", assetId));
            fragment = new MaintenanceHistoryFragment();
            fragment.setArguments(bundle);
         }
      } else {
         int defaultIndex = MaintenanceUpcomingFragment.DEFAULT_INDEX;
         u3_2.I("assetId", assetId);
         Bundle bundle = com.ibm.icu.impl.l_2.l(new Pair("assetId", assetId));
         fragment = new MaintenanceUpcomingFragment();
         fragment.setArguments(bundle);
      }
      return fragment;
   }

   @Override
   public final int getItemCount() {
      // Must stay equal to the number of positions createFragment handles, 0 through 2; raising it
      // alone would make the pager ask for a page that throws.
      return 3;
   }
}
