/*
 * Supplies the 15 pages of a ViewPager2 used for filtering cases. Each position maps to one
 * fragment: position 0 is the filter list, 1 is status and 2 is severity. Positions 3 to 12 each
 * open a searchable filter for one CaseListSearchFilterField, and 13 and 14 open the created-date
 * and updated-date filters. getItemCount must stay in step with the switch, or pages will be
 * missing or fall through to the default.
 */
package app.ui.cases;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.casefilter.CaseListCreatedFilterFragment;
import app.casefilter.CaseListSearchableFilterFragment;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;

public final class CaseListPagerAdapter extends FragmentStateAdapter {
    public CaseListPagerAdapter(Fragment fragment) {
        super(fragment);
        u3_2.I("fragment", fragment);
    }

    @Override
    public final Fragment createFragment(int i) {
        // Positions are fixed indexes. Reordering cases changes which filter a given tab opens, so
        // the tab order elsewhere has to move with them.
        switch (i) {
            case 1:
                return new CaseStatusFilterFragment();
            case 2:
                return new CaseSeverityFilterFragment();
            case 3: {
                return CaseListSearchableFilterFragment.newInstance(CaseListSearchFilterField.FLEET_ID);
            }
            case 4: {
                return CaseListSearchableFilterFragment.newInstance(CaseListSearchFilterField.ASSET_OWNER);
            }
            case 5: {
                return CaseListSearchableFilterFragment.newInstance(CaseListSearchFilterField.ASSIGNED_TO);
            }
            case 6: {
                return CaseListSearchableFilterFragment.newInstance(CaseListSearchFilterField.CASE_NUMBER);
            }
            case 7: {
                return CaseListSearchableFilterFragment.newInstance(CaseListSearchFilterField.CREATED_BY);
            }
            case 8: {
                return CaseListSearchableFilterFragment.newInstance(CaseListSearchFilterField.LOCATION);
            }
            case 9: {
                return CaseListSearchableFilterFragment.newInstance(CaseListSearchFilterField.MODEL);
            }
            case 10: {
                return CaseListSearchableFilterFragment.newInstance(CaseListSearchFilterField.ORIGINATING_DEALER);
            }
            case 11: {
                return CaseListSearchableFilterFragment.newInstance(CaseListSearchFilterField.SERIAL_NUMBER);
            }
            case 12: {
                return CaseListSearchableFilterFragment.newInstance(CaseListSearchFilterField.VIN);
            }
            case 13: {
                return CaseListCreatedFilterFragment.newInstance(CaseListSearchFilterField.CREATED_DATE);
            }
            case 14: {
                return CaseListCreatedFilterFragment.newInstance(CaseListSearchFilterField.UPDATED_DATE);
            }
            // Position 0 reaches this branch, and so would any index outside 1 to 14.
            default:
                return new CaseFilterListFragment();
        }
    }

    @Override
    public final int getItemCount() {
        // Fifteen pages: index 0 plus cases 1 through 14. Adding a filter page means adding a case
        // and raising this count.
        return 15;
    }
}
