/*
 * Stores one polygon vertex as a longitude and latitude pair of doubles. Points are compared and
 * hashed by exact bit pattern and written to an Android Parcel as two doubles, longitude first.
 */
package com.jaldevik.jcblivelink.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.icu.impl.u3_2;

public final class GeofencePolygonPoint implements Parcelable {
    /**
     * Denotes longitude.
     */
    public final double longitude;

    /**
     * Denotes latitude.
     */
    public final double latitude;

    public GeofencePolygonPoint(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final double getLatitude() {
        return latitude;
    }

    @Override
    public String toString() {
        return "GeofencePolygonPoint(longitude=" + longitude + ", latitude=" + latitude + ")";
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(longitude);
        // Folds the 64 bits of each double into 32 by XORing the high half into the low half, then
        // combines the two results with 31, longitude first.
        int result = (int) (temp ^ (temp >>> 32));
        long temp2 = Double.doubleToLongBits(latitude);
        result = result * 31 + (int) (temp2 ^ (temp2 >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeofencePolygonPoint)) return false;

        GeofencePolygonPoint that = (GeofencePolygonPoint) other;
        // Comparing doubleToLongBits values instead of using == makes NaN equal NaN and keeps
        // equals consistent with hashCode. It also makes 0.0 and -0.0 unequal, so points that
        // differ only in the sign of zero are distinct.
        long x = Double.doubleToLongBits(this.longitude);
        long y = Double.doubleToLongBits(that.longitude);
        if (x != y) return false;
        x = Double.doubleToLongBits(this.latitude);
        y = Double.doubleToLongBits(that.latitude);
        if (x != y) return false;
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        u3_2.I("out", out);
        // The order here must match createFromParcel, which reads longitude first.
        out.writeDouble(longitude);
        out.writeDouble(latitude);
    }

    public static final Parcelable.Creator<GeofencePolygonPoint> CREATOR = new GeofencePolygonPoint.Creator();

    public static final class Creator implements Parcelable.Creator<GeofencePolygonPoint> {
        @Override
        public GeofencePolygonPoint createFromParcel(Parcel source) {
            u3_2.I("parcel", source);
            // Java evaluates arguments left to right, so the first readDouble fills longitude and
            // the second fills latitude, mirroring writeToParcel. Example: a parcel holding 10.5
            // and then 59.9 rebuilds a point with longitude 10.5 and latitude 59.9.
            return new GeofencePolygonPoint(source.readDouble(), source.readDouble());
        }

        @Override
        public GeofencePolygonPoint[] newArray(int size) {
            return new GeofencePolygonPoint[size];
        }
    }
}
