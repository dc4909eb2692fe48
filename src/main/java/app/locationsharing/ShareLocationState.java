/*
 * Share-location screen state holding the chosen LocationSharingTime and whether to show an error.
 * LinkSharingContinuation kind 0 builds it when its idle flag is false.
 */
package app.locationsharing;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime;

public final class ShareLocationState implements EnterExitState {

    public final LocationSharingTime selectedTime;

    public final boolean showError;

    public ShareLocationState(LocationSharingTime selectedTime, boolean showError) {
        u3_2.I("selectedTime", selectedTime);
        this.selectedTime = selectedTime;
        this.showError = showError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareLocationState)) {
            return false;
        }
        ShareLocationState shareLocationState = (ShareLocationState) obj;
        // selectedTime is compared with ==, which is enough because LocationSharingTime is an
        // enum.
        return this.selectedTime == shareLocationState.selectedTime && this.showError == shareLocationState.showError;
    }

    @Override
    public final int hashCode() {
        // A time hash of 10 with showError true gives 10 × 31 + 1 = 311.
        return (this.selectedTime.hashCode() * 31) + (this.showError ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ShareLocation(selectedTime=" + this.selectedTime + ", showError=" + this.showError + ")";
    }
}
