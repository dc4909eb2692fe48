/*
 * Navigation argument holder carrying one required job id string; fromBundle reads and validates
 * it, and equality, hashing and the text form all derive from that id alone.
 */
package app.fleet.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.injection.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ComposeUtilsKt;

public final class MaintenanceDetailsFragmentArgs implements NavArgs {
    public final String jobId;

    public MaintenanceDetailsFragmentArgs(String str) {
        this.jobId = str;
    }

    public static final MaintenanceDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a null value fail with different messages, so a caller can tell an
        // absent argument from one set to null.
        if (!ErrorLogger.containsKey("bundle", bundle, MaintenanceDetailsFragmentArgs.class, "jobId")) {
            throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("jobId");
        if (string != null) {
            return new MaintenanceDetailsFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendStrings(new StringBuilder("MaintenanceDetailsFragmentArgs(jobId="), this.jobId, ")");
    }

    @Override
    public final int hashCode() {
        // Assumes jobId is non-null, which fromBundle guarantees; an instance built directly with
        // null throws here.
        return this.jobId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceDetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.jobId, ((MaintenanceDetailsFragmentArgs) obj).jobId);
    }
}
