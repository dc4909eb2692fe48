/*
 * Picks a drawable for an operator check status. PASS (case 1) gives green, FAIL (case 2) gives
 * red, and null or any other status gives the plain item icon.
 */
package livelink.status;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.OperatorCheckItemStatus;

public final class OperatorCheckIconMapper {
    public static int getIconResId(OperatorCheckItemStatus operatorCheckItemStatus) {
        int i2 = operatorCheckItemStatus == null ? -1 : OperatorCheckItemStatusSwitchMap.$SwitchMap$com$jcb$jcblivelink$data$enums$OperatorCheckItemStatus[operatorCheckItemStatus.ordinal()];
        return i2 != 1 ? i2 != 2 ? R.drawable.ic_operator_check_item : R.drawable.ic_operator_check_red : R.drawable.ic_operator_check_green;
    }
}
