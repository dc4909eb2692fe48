/*
 * Converts geofence event DTOs from the API into app models. The search overload copies the total
 * and the previous and next offsets from the DTO's links, then maps every event through the
 * single-event overload, keeping their order.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceEventDto;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceEventSearchDto;

import di.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract public class GeofenceEventKt {
    public static final GeofenceEventSearch toAppModel(GeofenceEventSearchDto dto) {
        u3_2.I("<this>", dto);

        final int total = dto.getTotal();
        final Integer previousOffset = dto.getLinks().getPreviousOffset();
        final Integer nextOffset = dto.getLinks().getNextOffset();
        final Iterable<GeofenceEventDto> events = dto.getEvents();
        final List<GeofenceEvent> eventModels = new ArrayList<>(g_2.X0(events, 10));
        Iterator<GeofenceEventDto> iterator = events.iterator();
        while (iterator.hasNext()) {
            final GeofenceEventDto eventDto = iterator.next();
            // Each event goes through the overload below, so a change to how one event is mapped
            // also applies to every search result.
            final GeofenceEvent model = toAppModel(eventDto);
            eventModels.add(model);
        }

        final GeofenceEventSearch search = new GeofenceEventSearch(total, previousOffset, nextOffset, eventModels);
        return search;
    }

    public static final GeofenceEvent toAppModel(GeofenceEventDto dto) {
        // The geofence name comes from the nested meta DTO, and the last two constructor arguments
        // are fixed at false and null for every converted event.
        u3_2.I("<this>", dto);

        // The asset name is not part of the event data, so it is left empty
        final GeofenceEvent model = new GeofenceEvent(dto.getAssetId(), "", dto.getEventType(), dto.getGenerated(),
                dto.getGeofenceMetaDto().getName(), false, null);
        return model;
    }
}
