/*
 * Forwards analytics events to a reporter in one of two ways, picked by the kind given at
 * construction. Kind 0 passes on only allowed event names, as a single "events" entry with code 2.
 * Any other kind passes on a full log record (name, timestamp, params) with code 3. The target has
 * to match the kind, an EventFilterHolder for 0 and an ActionResult otherwise, because onEvent
 * casts it without checking.
 */
package app.analytics;

import android.os.Bundle;

import app.actions.ActionResult;
import app.crashreport.support.CrashlyticsFileHelper;
import app.events.EventListener;
import app.filters.EventFilterHolder;
import app.storage.DatabaseBuilder;
import app.util.CoroutineScopes;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsEventForwarder implements EventListener {

    public final int kind;

    public final Object target;

    public AnalyticsEventForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                EventFilterHolder eventFilterHolder = (EventFilterHolder) target;
                // Names outside the holder's allowed set are dropped silently, and origin plays no
                // part in this branch.
                if (((Set) eventFilterHolder.allowed).contains(name)) {
                    Bundle eventBundle = new Bundle();
                    HashSet exclusions = AnalyticsExclusions.names;
                    // The name is mapped through the DatabaseBuilder name and alias tables; when
                    // the mapping returns null the raw name is sent instead.
                    String mappedName = CoroutineScopes.mapEventName(name, DatabaseBuilder.eventNames, DatabaseBuilder.eventAliases);
                    eventBundle.putString("events", mappedName != null ? mappedName : name);
                    ((CrashlyticsFileHelper) eventFilterHolder.reporter).onAnalyticsEvent(2, eventBundle);
                    return;
                }
                return;
            default:
                // Events with no origin, with origin "crash", or whose name is in
                // AnalyticsExclusions are dropped, so only events from other origins reach the
                // reporter.
                if (origin == null || origin.equals("crash") || AnalyticsExclusions.names.contains(name)) {
                    return;
                }
                Bundle logBundle = new Bundle();
                logBundle.putString("name", name);
                logBundle.putLong("timestampInMillis", timestamp);
                logBundle.putBundle("params", params);
                ((CrashlyticsFileHelper) ((ActionResult) target).helper).onAnalyticsEvent(3, logBundle);
                return;
        }
    }
}
