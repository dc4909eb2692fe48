/*
 * Handles an activity result for the main activity, using a mode fixed at construction. In mode 0,
 * a result code of 0 logs a dismissed forced update and closes the task. Any other mode logs a
 * dismissed update prompt and leaves the activity running.
 */
package app.maplocation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.jaldevik.jcblivelink.ui.MainActivity;
import com.jaldevik.jcblivelink.util.AnalyticsLogger$AnalyticsEvent;

import app.content.AnalyticsTracker2;

public final class MainActivityResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int switchingField;
    public final MainActivity activity;

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Both branches call handleResult, which switches on the same mode again.
        switch (this.switchingField) {
            case 0:
                this.handleResult(result);
                return;
            default:
               this.handleResult(result);
        }
    }

    public final void handleResult(ActivityResult result) {
        MainActivity activity = this.activity;
        switch (this.switchingField) {
            case 0:
               // 0 is the cancelled result code; any other code does nothing in either mode.
               if (result.getResultCode() == 0) {
                  ((AnalyticsTracker2) activity.getAnalytics()).logEvent(AnalyticsLogger$AnalyticsEvent.DISMISS_APP_UPDATE_FORCED);
                  // finishAndRemoveTask ends the activity and removes its task from recents.
                  activity.finishAndRemoveTask();
               }
               return;
            default:
               if (result.getResultCode() == 0) {
                  ((AnalyticsTracker2) activity.getAnalytics()).logEvent(AnalyticsLogger$AnalyticsEvent.DISMISS_APP_UPDATE_PROMPT);
               }

        }
    }

    public MainActivityResultCallback(MainActivity activity, int mode) {
        this.switchingField = mode;
        this.activity = activity;
    }
}
