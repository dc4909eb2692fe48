/*
 * Table from TrafficLightStatus ordinal to case number: RED 1, AMBER 2, GREEN 3, GREY 4, and
 * others 0. Each write is guarded, so a constant missing at run time leaves its slot 0. It holds
 * the same values as TrafficLightStatusSwitchMap.
 */
package livelink.status;

import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus;

public abstract class TrafficLightStatusIndexMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$TrafficLightStatus;

    static {
        int[] map = new int[TrafficLightStatus.values().length];
        try {
            map[TrafficLightStatus.RED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TrafficLightStatus.AMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TrafficLightStatus.GREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TrafficLightStatus.GREY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jcb$jcblivelink$data$enums$TrafficLightStatus = map;
    }
}
