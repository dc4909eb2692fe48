/*
 * Builds a table once, at class load, from each MapStyle ordinal to case 1 for HYBRID and 2 for
 * ROAD; any other or missing constant leaves a 0 slot that matches no case.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.enums.MapStyle;

public abstract class MapStyleWhenMappings {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$MapStyle;

    static {
        int[] mapping = new int[MapStyle.values().length];
        try {
            mapping[MapStyle.HYBRID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapStyle.ROAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jcb$jcblivelink$data$enums$MapStyle = mapping;
    }
}
