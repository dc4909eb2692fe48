/*
 * Converts a Boolean or a system string into a TrafficLightStatus. Anything without a match
 * becomes null.
 */
package livelink.status;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus;

/**
 * Maps between [TrafficLightStatus] statuses and their system string values
 */
public final class TrafficLightMapper {
    /**
     * TRUE gives GREEN and FALSE gives GREY. Any value matching neither, such as one u3_2.z does
     * not equate with either, gives null.
     */
    public static TrafficLightStatus fromBoolean(Boolean bool) {
        return u3_2.z(bool, Boolean.TRUE) ? TrafficLightStatus.GREEN : u3_2.z(bool, Boolean.FALSE) ? TrafficLightStatus.GREY : null;
    }

    /**
     * Scans the statuses in declaration order and returns the first one whose system value matches
     * str, or null after a full pass with no match.
     */
    public static TrafficLightStatus fromSystemValue(String str) {
        TrafficLightStatus[] trafficLightStatusArrValues = TrafficLightStatus.values();
        int length = trafficLightStatusArrValues.length;
        for (int i = 0; i < length; i++) {
            TrafficLightStatus trafficLightStatus = trafficLightStatusArrValues[i];
            if (u3_2.z(trafficLightStatus.getSystemValue(), str)) {
                return trafficLightStatus;
            }
        }
        return null;
    }
}
