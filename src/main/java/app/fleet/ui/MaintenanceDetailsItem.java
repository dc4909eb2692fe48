/*
 * Immutable record of ten text values describing one maintenance entry. It has value equality
 * across all ten fields, a matching hash, and a toString that names each field.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;
import app.content.TextSource;
import app.content.ResourceText;

public final class MaintenanceDetailsItem {
    public final TextSource comments;
    public final TextSource completedBy;
    public final TextSource date;
    public final TextSource enteredBy;
    public final TextSource jobNumber;
    public final TextSource scheduleInterval;
    public final TextSource scheduleName;
    public final TextSource servicedBy;
    public final TextSource totalHours;
    public final TextSource type;

    /**
     * type is declared as ResourceText but stored as TextSource.
     */
    public MaintenanceDetailsItem(TextSource scheduleName, TextSource totalHours, TextSource date, ResourceText type, TextSource completedBy, TextSource servicedBy, TextSource enteredBy, TextSource jobNumber, TextSource comments, TextSource scheduleInterval) {
        // Each argument is stored as given with no null check, yet hashCode dereferences every
        // field, so all ten must be non-null for hashing.
        this.scheduleName = scheduleName;
        this.totalHours = totalHours;
        this.date = date;
        this.type = type;
        this.completedBy = completedBy;
        this.servicedBy = servicedBy;
        this.enteredBy = enteredBy;
        this.jobNumber = jobNumber;
        this.comments = comments;
        this.scheduleInterval = scheduleInterval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also turns away null, since null is never an instance.
        if (!(other instanceof MaintenanceDetailsItem)) {
            return false;
        }
        MaintenanceDetailsItem maintenanceDetailsItem = (MaintenanceDetailsItem) other;
        // Fields are compared in constructor order, the first mismatch returns false, and the last
        // comparison's result is returned directly.
        if (!u3_2.z(this.scheduleName, maintenanceDetailsItem.scheduleName)) {
            return false;
        }
        if (!u3_2.z(this.totalHours, maintenanceDetailsItem.totalHours)) {
            return false;
        }
        if (!u3_2.z(this.date, maintenanceDetailsItem.date)) {
            return false;
        }
        if (!u3_2.z(this.type, maintenanceDetailsItem.type)) {
            return false;
        }
        if (!u3_2.z(this.completedBy, maintenanceDetailsItem.completedBy)) {
            return false;
        }
        if (!u3_2.z(this.servicedBy, maintenanceDetailsItem.servicedBy)) {
            return false;
        }
        if (!u3_2.z(this.enteredBy, maintenanceDetailsItem.enteredBy)) {
            return false;
        }
        if (!u3_2.z(this.jobNumber, maintenanceDetailsItem.jobNumber)) {
            return false;
        }
        if (!u3_2.z(this.comments, maintenanceDetailsItem.comments)) {
            return false;
        }
        return u3_2.z(this.scheduleInterval, maintenanceDetailsItem.scheduleInterval);
    }

    @Override
    public final int hashCode() {
        // Folds the ten hashes in constructor order with multiplier 31. For example, fields
        // hashing 2 then 3 give (3 + 2*31)*31 = 2015 before the next field is added, so swapping
        // two fields' values usually changes the result.
        int hashCode = this.scheduleName.hashCode() * 31;
        int hashCode2 = (this.totalHours.hashCode() + hashCode) * 31;
        int hashCode3 = (this.date.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.type.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.completedBy.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.servicedBy.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.enteredBy.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.jobNumber.hashCode() + hashCode7) * 31;
        int hashCode9 = (this.comments.hashCode() + hashCode8) * 31;
        return this.scheduleInterval.hashCode() + hashCode9;
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order, each through its TextSource's own string form.
        return "MaintenanceDetailsItem(scheduleName=" + this.scheduleName + ", totalHours=" + this.totalHours + ", date=" + this.date + ", type=" + this.type + ", completedBy=" + this.completedBy + ", servicedBy=" + this.servicedBy + ", enteredBy=" + this.enteredBy + ", jobNumber=" + this.jobNumber + ", comments=" + this.comments + ", scheduleInterval=" + this.scheduleInterval + ")";
    }
}
