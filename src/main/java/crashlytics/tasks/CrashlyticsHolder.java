/*
 * Holds one x_2 reference, set at construction and never reassigned.
 */
package crashlytics.tasks;

import com.google.firebase.crashlytics.internal.common.x_2;

public final class CrashlyticsHolder {
    public final x_2 crashlyticsCore;

    public CrashlyticsHolder(x_2 core) {
        this.crashlyticsCore = core;
    }
}
