/*
 * Holds one current alert row for a list: the alert, three display flags and two callbacks. Its
 * list id is copied from the alert's resource id at construction, and getId returns it. equals
 * checks all six constructor values, booleans directly and the rest through u3_2.z. hashCode mixes
 * the same six values, so the two callbacks take part in both.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Alert;

import kotlin.jvm.functions.Function1;

public final class CurrentAlertItem implements ListEntry2 {
    public final Alert alert;
    public final boolean isAcknowledging;
    public final boolean isExpanded;
    public final boolean isLastItem;
    public final Function1 onAcknowledgeAlert;
    public final Function1 onOpenAlertContextMenu;
    /**
     * Read once from alert.getResourceId() in the constructor and not compared in equals, since it
     * comes from alert.
     */
    public final String resourceId;

    /**
     * z, z2 and z3 set isAcknowledging, isExpanded and isLastItem in that order. The first
     * callback becomes onOpenAlertContextMenu and the second onAcknowledgeAlert. alert must be
     * non-null because its resource id is read here.
     */
    public CurrentAlertItem(Alert alert, boolean z, boolean z2, boolean z3, Function1 caseCallback, Function1 caseCallback2) {
        u3_2.I("onOpenAlertContextMenu", caseCallback);
        u3_2.I("onAcknowledgeAlert", caseCallback2);
        this.alert = alert;
        this.isAcknowledging = z;
        this.isExpanded = z2;
        this.isLastItem = z3;
        this.onOpenAlertContextMenu = caseCallback;
        this.onAcknowledgeAlert = caseCallback2;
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
        if (!(obj instanceof CurrentAlertItem)) {
            return false;
        }
        CurrentAlertItem currentAlertItem = (CurrentAlertItem) obj;
        if (!u3_2.z(this.alert, currentAlertItem.alert) || this.isAcknowledging != currentAlertItem.isAcknowledging || this.isExpanded != currentAlertItem.isExpanded || this.isLastItem != currentAlertItem.isLastItem || !u3_2.z(this.onOpenAlertContextMenu, currentAlertItem.onOpenAlertContextMenu) || !u3_2.z(this.onAcknowledgeAlert, currentAlertItem.onAcknowledgeAlert)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order alert, isAcknowledging, isExpanded, isLastItem,
        // onOpenAlertContextMenu, onAcknowledgeAlert, multiplying by 31 between steps and adding
        // booleans as 1 or 0. For example, an alert hash of 2 with all flags true gives
        // ((2*31+1)*31+1)*31+1 = 60575, which is then multiplied by 31 before each callback hash
        // is added.
        int hashCode = this.alert.hashCode() * 31;
        int acknowledgingHash = (hashCode + (this.isAcknowledging ? 1 : 0)) * 31;
        int expandedHash = (acknowledgingHash + (this.isExpanded ? 1 : 0)) * 31;
        int lastItem = this.isLastItem ? 1 : 0;
        return this.onAcknowledgeAlert.hashCode() + ((this.onOpenAlertContextMenu.hashCode() + ((expandedHash + lastItem) * 31)) * 31);
    }

    public final String toString() {
        return "CurrentAlert(alert=" + this.alert + ", isAcknowledging=" + this.isAcknowledging + ", isExpanded=" + this.isExpanded + ", isLastItem=" + this.isLastItem + ", onOpenAlertContextMenu=" + this.onOpenAlertContextMenu + ", onAcknowledgeAlert=" + this.onAcknowledgeAlert + ")";
    }
}
