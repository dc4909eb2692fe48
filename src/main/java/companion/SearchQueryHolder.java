package companion;

import com.jaldevik.jcblivelink.data.enums.TrafficLightStatus;

/**
 * Companion of TrafficLightStatus: turns the telemetry API's traffic light text and running flags
 * into a status.
 */
public final class SearchQueryHolder {
    // Matches the status' system value or name, ignoring case; anything else gives null.
    public final TrafficLightStatus fromString(String value) {
        if (value == null) {
            return null;
        }
        for (TrafficLightStatus status : TrafficLightStatus.values()) {
            // The first constant in declaration order that matches either its system value or its
            // name wins.
            if (status.getSystemValue().equalsIgnoreCase(value) || status.name().equalsIgnoreCase(value)) {
                return status;
            }
        }
        return null;
    }

    // A running unit shows green, a stopped one grey; an unknown state has no status.
    public final TrafficLightStatus fromRunning(Boolean running) {
        if (running == null) {
            return null;
        }
        // Null returned above, so unboxing here cannot throw.
        return running ? TrafficLightStatus.GREEN : TrafficLightStatus.GREY;
    }
}
