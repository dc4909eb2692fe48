/*
 * Tables that translate enum ordinals into the small numbers 1 to 3 used by switch statements over
 * CreateCaseViewModel.FormSection and CaseSeverity. Any ordinal not listed keeps the value 0. Each
 * write is wrapped in a NoSuchFieldError catch, so a missing constant leaves its slot at 0 instead
 * of failing class initialization.
 */
package app.ui.cases;

import com.jaldevik.jcblivelink.data.enums.CaseSeverity;
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel;

public abstract class CaseSwitchMaps {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$viewmodel$CreateCaseViewModel$FormSection;
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$CaseSeverity;

    static {
        // The array is sized to the enum's constant count so every ordinal is a valid index. For
        // example, the slot for HIGH in the severity table holds 3.
        int[] iArr = new int[CreateCaseViewModel.FormSection.values().length];
        try {
            iArr[CreateCaseViewModel.FormSection.DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CreateCaseViewModel.FormSection.ASSET_CONDITION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CreateCaseViewModel.FormSection.REVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$jcb$jcblivelink$viewmodel$CreateCaseViewModel$FormSection = iArr;
        int[] iArr2 = new int[CaseSeverity.values().length];
        try {
            iArr2[CaseSeverity.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[CaseSeverity.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[CaseSeverity.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$jcb$jcblivelink$data$enums$CaseSeverity = iArr2;
    }
}
