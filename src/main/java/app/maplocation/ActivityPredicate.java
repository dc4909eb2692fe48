/*
 * A single yes-or-no test applied to an Activity.
 */
package app.maplocation;

import android.app.Activity;

public interface ActivityPredicate {
    boolean checkActivity(Activity activity);
}
