/*
 * Inflates two row layouts without a parent, wraps each root in its binding class, sets values,
 * runs the pending bindings and reads the views' text and visibility.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.jaldevik.jcblivelink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.notifications.HeaderItem;

/** Inflates layouts and binds them with their binding classes, as the layout mapper does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoundRowsTest {

    private View inflate(int layout) {
        // No parent is given and nothing is attached; only the inflated view tree is needed for
        // the bindings.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false);
    }

    @Test
    public void caseStatRowShowsLabelAndValue() {
        ViewTextPairBinding binding = new ViewTextPairBinding(inflate(R.layout.case_details_stat), null);
        binding.setTitle("Status");
        binding.setSubtitle("Open");
        // Set values reach the views only when the pending bindings run, so without this call the
        // views would still show their layout's text.
        binding.executePendingBindings();
        assertEquals("Status", binding.labelText.getText().toString());
        assertEquals("Open", binding.valueText.getText().toString());
    }

    @Test
    public void notificationHeaderHidesMarkAllAsRead() {
        VisibilityTextBinding binding = new VisibilityTextBinding(inflate(R.layout.notification_list_section_header), null);
        // Assigning mModel directly bypasses any setter, so nothing is marked changed;
        // invalidateAll marks every binding dirty for the next execute.
        binding.mModel = new HeaderItem(false, R.string.notifications_screen_title);
        binding.invalidateAll();
        binding.executePendingBindings();
        // With the header's flag false the title view is INVISIBLE, keeping its space, rather than
        // GONE.
        assertEquals(View.INVISIBLE, binding.titleView.getVisibility());
        assertEquals("Notifications", binding.subtitleView.getText().toString());
    }
}
