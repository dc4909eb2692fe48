/*
 * Turns a system string into LOW, MEDIUM or HIGH by comparing it with each level's system value in
 * that order. The first match wins. When nothing matches, the result is null, so callers must
 * handle null.
 */
package livelink.status;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.CaseSeverity;

public final class CaseSeverityParser {
    public static CaseSeverity parseSeverity(String str) {
        CaseSeverity caseSeverity = CaseSeverity.LOW;
        if (u3_2.z(str, caseSeverity.getSystemValue())) {
            return caseSeverity;
        }
        CaseSeverity caseSeverity2 = CaseSeverity.MEDIUM;
        if (u3_2.z(str, caseSeverity2.getSystemValue())) {
            return caseSeverity2;
        }
        CaseSeverity caseSeverity3 = CaseSeverity.HIGH;
        if (u3_2.z(str, caseSeverity3.getSystemValue())) {
            return caseSeverity3;
        }
        return null;
    }
}
