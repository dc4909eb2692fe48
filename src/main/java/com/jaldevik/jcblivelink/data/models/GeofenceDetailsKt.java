/*
 * Provides static helpers around GeofenceDetails. One renders the creation instant as a short
 * localized date. The other converts the API's GeofenceDetailsDto into the app model, turning the
 * DTO's nested geometry coordinate lists into GeofencePolygon objects made of GeofencePolygonPoint
 * values and copying every other field across unchanged.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.api.dto.GeofenceDetailsDto;

import di.g_2;

import java.time.ZoneId;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract public class GeofenceDetailsKt {
    public static final String getFormattedCreatedDate(GeofenceDetails details) {
        u3_2.I("<this>", details);

        /**
         * Date (Instant) when the geofence has been created.
         */
        final Instant created = details.getCreated();

        // The date is formatted in the device's default time zone, so the same instant can show a
        // different calendar day on devices in different zones. A null created gives an empty
        // string.
        String formattedDate = (created != null)
                ? DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(created)
                : "";

        return formattedDate;
    }

    public static final GeofenceDetails toAppModel(GeofenceDetailsDto dto) {
        u3_2.I("<this>", dto);
        final String id = dto.getId();
        final String organisationId = dto.getOrganisationId();
        final String name = dto.getName();
        // coordinates is a list of polygons, each polygon a list of points, and each point a list
        // of numbers read by position. Example: [[[10.5, 59.9], [10.6, 59.8]]] becomes one polygon
        // of two points, the first with longitude 10.5 and latitude 59.9.
        final List<List<List<Double>>> coordinates = dto.getGeometry().getCoordinates();
        final List<GeofencePolygon> polygons = new ArrayList<>(g_2.X0(coordinates, 10));
        final Iterator<List<List<Double>>> polygonIterator = coordinates.iterator();
        while (polygonIterator.hasNext()) {
            final List<List<Double>> polygonCoordinates = polygonIterator.next();
            final List<GeofencePolygonPoint> points = new ArrayList<>(g_2.X0(polygonCoordinates, 10));
            Iterator<List<Double>> pointIterator = polygonCoordinates.iterator();
            while (pointIterator.hasNext()) {
                final List<Double> point = pointIterator.next();
                // Position 0 becomes longitude and position 1 latitude, matching the
                // GeofencePolygonPoint constructor. Any further numbers are ignored, and a point
                // list shorter than two makes get throw IndexOutOfBoundsException.
                points.add(new GeofencePolygonPoint(((Number) point.get(0)).doubleValue(), ((Number) point.get(1)).doubleValue()));
            }

            polygons.add(new GeofencePolygon(points));
        }

        final String description = dto.getDescription();
        final int eventsCount = dto.getEventsCount();
        final int assetsCount = dto.getAssetsCount();
        final Instant created = dto.getCreated();
        final String createdBy = dto.getCreatedBy();
        final Instant modified = dto.getModified();
        final String timeZone = dto.getTimeZone();
        final GeofenceDetails model = new GeofenceDetails(id, organisationId, name, polygons, description, eventsCount, assetsCount, created, createdBy, modified, timeZone);
        return model;
    }
}
