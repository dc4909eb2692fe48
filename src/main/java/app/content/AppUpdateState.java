/*
 * Immutable value pairing an AppUpdateStatus with optional Play Core AppUpdateInfo, with
 * value-based equality, hashing and a readable toString.
 */
package app.content;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.util.AppUpdateStatus;

public final class AppUpdateState {
    public final AppUpdateStatus status;
    /**
     * May be null; equals, hashCode and toString all accept a null info.
     */
    public final AppUpdateInfo info;

    public AppUpdateState(AppUpdateStatus appUpdateStatus, AppUpdateInfo appUpdateInfo) {
        u3_2.I("status", appUpdateStatus);
        this.status = appUpdateStatus;
        this.info = appUpdateInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateState)) {
            return false;
        }
        AppUpdateState appUpdateState = (AppUpdateState) other;
        // Statuses are compared by reference.
        if (this.status != appUpdateState.status) {
            return false;
        }
        if (!u3_2.z(this.info, appUpdateState.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is status.hashCode() * 31 plus info's hash, or plus 0 when info is null.
        int hashCode = this.status.hashCode() * 31;
        AppUpdateInfo appUpdateInfo = this.info;
        return (hashCode + (appUpdateInfo == null ? 0 : appUpdateInfo.hashCode()));
    }

    @Override
    public String toString() {
        return "AppUpdateState(status=" + this.status + ", appUpdateInfo=" + this.info + ")";
    }
}
