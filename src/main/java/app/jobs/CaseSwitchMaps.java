/*
 * Two int tables with one slot per constant of CaseStatusType and CaseSeverity, sized from each
 * enum's values() length and zero-filled at class load.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.enums.CaseSeverity;
import com.jaldevik.jcblivelink.data.enums.CaseStatusType;

public abstract class CaseSwitchMaps {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$CaseStatusType = new int[CaseStatusType.values().length];
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$CaseSeverity = new int[CaseSeverity.values().length];
}
