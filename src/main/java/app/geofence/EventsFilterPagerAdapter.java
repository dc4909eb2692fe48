/*
 * Pager adapter with three event filter pages. b reports the count 3, and x maps position 0 to the
 * menu page, 1 to the type page and 2 to the time page.
 */
package app.geofence;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.security.EventsFilterMenuFragment;
import com.jaldevik.jcblivelink.ui.security.EventsFilterTimeFragment;
import com.jaldevik.jcblivelink.ui.security.EventsFilterTypeFragment;

public final class EventsFilterPagerAdapter extends androidx.viewpager2.adapter.d_2 {
    public EventsFilterPagerAdapter(androidx.fragment.app.z_2 fragment) {
        super(fragment);
        u3_2.I("fragment", fragment);
    }

    @Override
    public final int b() {
        return 3;
    }

    @Override
    public final androidx.fragment.app.z_2 x(int position) {
        if (position == 0) {
            return new EventsFilterMenuFragment();
        }
        if (position == 1) {
            return new EventsFilterTypeFragment();
        }
        // Any other position falls back to a new menu page instead of throwing.
        if (position != 2) {
            return new EventsFilterMenuFragment();
        }
        return new EventsFilterTimeFragment();
    }
}
