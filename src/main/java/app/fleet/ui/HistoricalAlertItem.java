/*
 * Holds one past alert row: the alert, whether it is the last item, and the alert's resource id,
 * copied at construction as the list id. equals and hashCode cover alert and isLastItem only.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Alert;

public final class HistoricalAlertItem implements ListEntry2 {
    public final Alert alert;
    public final boolean isLastItem;
    public final String resourceId;

    public HistoricalAlertItem(Alert alert, boolean z) {
        // alert must be non-null, because its resource id is read two lines below.
        u3_2.I("alert", alert);
        this.alert = alert;
        this.isLastItem = z;
        this.resourceId = alert.getResourceId();
    }

    @Override
    public final String getId() {
        return this.resourceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoricalAlertItem)) {
            return false;
        }
        HistoricalAlertItem historicalAlertItem = (HistoricalAlertItem) obj;
        if (!u3_2.z(this.alert, historicalAlertItem.alert) || this.isLastItem != historicalAlertItem.isLastItem) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: an alert hash of 5 gives 155 when isLastItem is false and 156 when it is true.
        int hashCode = this.alert.hashCode() * 31;
        return hashCode + (this.isLastItem ? 1 : 0);
    }

    public final String toString() {
        return "HistoricalAlert(alert=" + this.alert + ", isLastItem=" + this.isLastItem + ")";
    }
}
