/*
 * Converts geofence search responses from the API layer into app models. The list-level toAppModel
 * reads the total and the previous and next offsets from the response links, then calls the
 * item-level toAppModel once per geofence, keeping the response order.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceSearchDto;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceSearchItemDto;

import di.g_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class GeofenceSearchKt {
    /**
     * Copies id, organisation id, name and description one to one; no field is altered here.
     */
    public static final GeofenceSearchItem toAppModel(GeofenceSearchItemDto geofenceSearchItemDto) {
        u3_2.I("<this>", geofenceSearchItemDto);
        String id = geofenceSearchItemDto.getId();
        String organisation_id = geofenceSearchItemDto.getOrganisation_id();
        String name = geofenceSearchItemDto.getName();
        String description = geofenceSearchItemDto.getDescription();
        return new GeofenceSearchItem(id, organisation_id, name, description);
    }

    public static final GeofenceSearch toAppModel(GeofenceSearchDto geofenceSearchDto) {
        u3_2.I("<this>", geofenceSearchDto);
        int total = geofenceSearchDto.getTotal();
        // getLinks() is dereferenced twice, so a response without a links object throws a
        // NullPointerException here; the offsets stay boxed Integers and are passed on as they
        // are, null included.
        Integer previousOffset = geofenceSearchDto.getLinks().getPreviousOffset();
        Integer nextOffset = geofenceSearchDto.getLinks().getNextOffset();
        Iterable<GeofenceSearchItemDto> geofences = geofenceSearchDto.getGeofences();
        Collection items = new ArrayList(g_2.X0(geofences, 10));
        Iterator<GeofenceSearchItemDto> iterator = geofences.iterator();
        while (iterator.hasNext()) {
            items.add(GeofenceSearchKt.toAppModel(iterator.next()));
        }
        return new GeofenceSearch(total, previousOffset, nextOffset, (List) items);
    }
}
