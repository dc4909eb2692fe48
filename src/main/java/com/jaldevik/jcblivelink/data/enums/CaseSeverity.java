/*
 * Grades a case's severity as low, medium or high. Each level holds three values: the string code
 * that getSystemValue returns, a name resource and a longer info resource. The nested companion
 * turns a string code back into a constant.
 */
package com.jaldevik.jcblivelink.data.enums;

import com.jaldevik.jcblivelink.R;

import app.ui.cases.CaseFilterMarker;
import app.ui.cases.SystemValueSource;


public enum CaseSeverity implements SystemValueSource, CaseFilterMarker {
    LOW("low", R.string.operational, R.string.operational_info),
    MEDIUM("medium", R.string.partly_operational, R.string.partly_operational_info),
    HIGH("high", R.string.non_operational, R.string.non_operational_info);
    
    /**
     * Holds no state. fromValue is static, so calling it through this instance and through the
     * class gives the same result.
     */
    public static final CaseSeverityCompanion Companion = new CaseSeverityCompanion();

    private final String systemValue;

    private final int displayNameResId;

    private final int displayInfoResId;

    CaseSeverity(String str, int i, int i2) {
        this.systemValue = str;
        this.displayNameResId = i;
        this.displayInfoResId = i2;
    }

    public final int getDisplayInfoResId() {
        return this.displayInfoResId;
    }

    public final int getDisplayNameResId() {
        return this.displayNameResId;
    }

    @Override
    public String getSystemValue() {
        return this.systemValue;
    }

    /**
     * Looks a severity up by the value the server sends; an unknown or null value gives null.
     */
    public static final class CaseSeverityCompanion {
        public static CaseSeverity fromValue(String value) {
            for (CaseSeverity severity : values()) {
                // Exact, case-sensitive match on the stored code, so "HIGH" or " high" gives null
                // and only "high" gives HIGH.
                if (severity.systemValue.equals(value)) {
                    return severity;
                }
            }
            return null;
        }
    }
}
