/*
 * Turns the API silence-hours payload, which keys intervals by lower-case day name, into a
 * GeofenceSilenceHours with one list entry per weekday in enum order.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceSilenceHoursDto;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceSilenceHoursIntervalDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import java.util.ArrayList;

public abstract class GeofenceSilenceHoursKt {
    public static final GeofenceSilenceHours toAppModel(GeofenceSilenceHoursDto geofenceSilenceHoursDto) {
        u3_2.I("<this>", geofenceSilenceHoursDto);
        // Looping over the enum rather than the map fixes the output at seven entries, Monday
        // first, whatever keys the map holds; keys matching no weekday are ignored.
        GeofenceSilenceHoursIntervalDay[] days = GeofenceSilenceHoursIntervalDay.values();
        Collection intervalList = new ArrayList(days.length);
        for (GeofenceSilenceHoursIntervalDay day : days) {
            Map<String, GeofenceSilenceHoursIntervalDto> intervals = geofenceSilenceHoursDto.getIntervals();
            String lowerCase = day.name().toLowerCase(Locale.ROOT);
            u3_2.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
            GeofenceSilenceHoursIntervalDto geofenceSilenceHoursIntervalDto = intervals.get(lowerCase);
            // A missing day adds null instead of being skipped, so list positions still line up
            // with the weekdays.
            intervalList.add(geofenceSilenceHoursIntervalDto != null ? new GeofenceSilenceHoursInterval(day, geofenceSilenceHoursIntervalDto.getStartTime(), geofenceSilenceHoursIntervalDto.getEndTime()) : null);
        }
        return new GeofenceSilenceHours(geofenceSilenceHoursDto.isInsideHours(), new ArrayList<>(intervalList));
    }
}
