/*
 * Keeps only the events service given to the constructor, stored as EventsServiceInterface. The
 * other four constructor arguments are accepted but not stored, and locationEngine is the only one
 * passed to u3_2.I.
 */
package app.maps;

import android.app.Application;

import com.google.firebase.crashlytics.internal.common.j0_2;
import com.ibm.icu.impl.u3_2;
import com.mapbox.common.EventsService;
import com.mapbox.common.EventsServiceInterface;

import location.LocationEngineProvider;

public final class EventsHolder {
    public final EventsServiceInterface events;

    public EventsHolder(Application application, EventsService eventsService, j0_2 crashlyticsDependency, SearchEngineHolder searchEngineHolder, LocationEngineProvider locationEngine) {
        super();
        u3_2.I("locationEngine", locationEngine);
        this.events = eventsService;
    }
}
