// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.RequestOptions (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

import com.mapbox.geojson.Point;
import java.io.Serializable;

/** The request a response answers: its query text, endpoint and the point it was made at. */
public final class RequestOptions implements Serializable {
    private final String query;
    private final String endpoint;
    private final Point proximity;
    private final String sessionID;

    public RequestOptions(String query, String endpoint, Point proximity, String sessionID) {
        this.query = query;
        this.endpoint = endpoint;
        this.proximity = proximity;
        this.sessionID = sessionID;
    }

    public String getQuery() {
        return query;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public Point getProximity() {
        return proximity;
    }

    public String getSessionID() {
        return sessionID;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestOptions)) {
            return false;
        }
        RequestOptions r = (RequestOptions) o;
        return java.util.Objects.equals(query, r.query) && java.util.Objects.equals(endpoint, r.endpoint)
                && java.util.Objects.equals(proximity, r.proximity) && java.util.Objects.equals(sessionID, r.sessionID);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(query, endpoint, proximity, sessionID);
    }
}
