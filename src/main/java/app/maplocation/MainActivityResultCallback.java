package app.maplocation;

import com.jaldevik.jcblivelink.ui.MainActivity;
import com.jaldevik.jcblivelink.util.AnalyticsLogger$AnalyticsEvent;

import app.common.DefaultAnalyticsTracker;

public final class MainActivityResultCallback implements androidx.activity.result.b_2 {
    public final int switchingField;
    public final MainActivity activity;

    @Override
    public final void a(Object result) {
        // Both branches do the same thing. handleResult checks the mode again.
        switch (this.switchingField) {
            case 0:
                this.handleResult((androidx.activity.result.a_2)result);
                return;
            default:
               this.handleResult((androidx.activity.result.a_2)result);
        }
    }

    public final void handleResult(androidx.activity.result.a_2 result) {
        MainActivity activity = this.activity;
        switch (this.switchingField) {
            case 0:
               // In mode 0, a result with a of 0 logs the forced-update dismissal and finishes and
               // removes the task.
               if (result.a == 0) {
                  ((DefaultAnalyticsTracker) activity.getAnalytics()).logEvent(AnalyticsLogger$AnalyticsEvent.DISMISS_APP_UPDATE_FORCED);
                  activity.finishAndRemoveTask();
               }
               return;
            default:
               // In any other mode, the same result only logs the prompt dismissal, and the
               // activity stays open.
               if (result.a == 0) {
                  ((DefaultAnalyticsTracker) activity.getAnalytics()).logEvent(AnalyticsLogger$AnalyticsEvent.DISMISS_APP_UPDATE_PROMPT);
               }

        }
    }

    public MainActivityResultCallback(MainActivity activity, int mode) {
        this.switchingField = mode;
        this.activity = activity;
    }
}
