/*
 * Holds one geofence polygon as an ordered list of GeofencePolygonPoint values that can travel
 * through an Android Parcel. writeToParcel writes the point count and then each point.
 * Creator.createFromParcel reads the count and calls GeofencePolygonPoint.CREATOR that many times,
 * so the two methods must stay in step. GeofenceDetails nests this format inside its own parcel.
 */
package com.jaldevik.jcblivelink.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.icu.impl.u3_2;

import java.util.ArrayList;
import java.util.List;

public final class GeofencePolygon implements Parcelable {
    public final List<GeofencePolygonPoint> points;

    public GeofencePolygon(List<GeofencePolygonPoint> points) {
        u3_2.I("points", points);
        this.points = points;
    }

    public final List<GeofencePolygonPoint> getPoints() {
        return points;
    }

    @Override
    public String toString() {
        return "GeofencePolygon(points=" + points + ")";
    }

    @Override
    public int hashCode() {
        // The hash is the list's own hash, which follows point order, so the same points in
        // another order hash differently.
        return points.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeofencePolygon)) return false;

        GeofencePolygon that = (GeofencePolygon) other;
        if (!u3_2.z(this.points, that.points)) return false;
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        u3_2.I("out", out);
        // Writing the size first lets the reader size its list and know where this polygon ends
        // inside an enclosing parcel.
        out.writeInt(points.size());
        for (GeofencePolygonPoint p : points) {
            p.writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<GeofencePolygon> CREATOR = new GeofencePolygon.Creator();

    public static final class Creator implements Parcelable.Creator<GeofencePolygon> {
        @Override
        public GeofencePolygon createFromParcel(Parcel source) {
            u3_2.I("parcel", source);
            // A count of 0 gives an empty polygon and reads nothing further.
            int numberOfPoints = source.readInt();
            List<GeofencePolygonPoint> points = new ArrayList<>(numberOfPoints);
            for (int i = 0; i != numberOfPoints; ++i) {
                points.add(GeofencePolygonPoint.CREATOR.createFromParcel(source));
            }
            return new GeofencePolygon(points);
        }

        @Override
        public GeofencePolygon[] newArray(int size) {
            return new GeofencePolygon[size];
        }
    }
}
