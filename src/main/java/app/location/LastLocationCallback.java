/*
 * Handles the outcome of a location request for an AuthStateMachine in one of two modes. Mode 0
 * treats it as a one-off last-location query: a fix is stored as the owner's locationInfo with the
 * current time, while a missing fix or a failure calls onNoLocation. Any other mode stores a fix
 * when present, then unregisters the owner's lastLocationCallback from its LocationUpdates and
 * removes the engine listener mapped to it. Failures in that mode do not call onNoLocation.
 */
package app.location;

import android.location.Location;

import com.ibm.icu.impl.j_2;
import com.ibm.icu.impl.u3_2;
import com.mapbox.common.location.compat.LocationEngineCallback;
import com.mapbox.geojson.Point;

import locationengine.LocationResult;
import locationengine.LocationResultCallback;
import locationengine.LocationUpdates;

public final class LastLocationCallback implements LocationResultCallback {

  /**
   * 0 selects the last-location path; any other value selects the path that also stops updates.
   */
  public final int mode;
  public final AuthStateMachine owner;

  public final void handleLocation(LocationResult result) {
      switch (mode) {
      case 0:
          {
            Location lastLocation = result.locationResult.getLastLocation();
            if (lastLocation != null) {
              // GeoJSON points take longitude first, then latitude.
              Point point = Point.fromLngLat(lastLocation.getLongitude(), lastLocation.getLatitude());
              u3_2.H("fromLngLat(longitude, latitude)", point);
              owner.clock.getClass();
              // The timestamp is the wall-clock time of handling, not the fix's own time.
              owner.locationInfo = new LocationInfo(point, System.currentTimeMillis());
            } else {
              // No cached fix, so the owner is told there is no location.
              this.owner.onNoLocation();
            }

            return;
          }
      default:
          {
            Location lastLocation = result.locationResult.getLastLocation();
            if (lastLocation != null) {
              Point point = Point.fromLngLat(lastLocation.getLongitude(), lastLocation.getLatitude());
              u3_2.H("fromLngLat(longitude, latitude)", point);
              owner.clock.getClass();
              owner.locationInfo = new LocationInfo(point, System.currentTimeMillis());
            }

            // Stop the updates this callback was registered for.
            LastLocationCallback callback = this.owner.lastLocationCallback;
            LocationUpdates updater = (LocationUpdates) this.owner.locationUpdates;
            updater.getClass();
            u3_2.I("callback", callback);
            // Removal is keyed on the owner's lastLocationCallback field; remove returns null if
            // that callback was never registered or was already removed, and the engine is then
            // left alone, so a repeated stop does nothing.
            LocationEngineCallback engineCallback = (LocationEngineCallback) updater.callbacks.remove(callback);
            if (engineCallback != null) {
              updater.engine.removeLocationUpdates(engineCallback);
            }
            return;
          }
      }
  }

  @Override
  public final void onFailure(Exception exception) {
      switch (mode) {
      case 0:
          u3_2.I("exception", exception);
          j_2.Z(u3_2.G0("Can't access last location: ", exception.getMessage()));
          this.owner.onNoLocation();
          return;
      default:
          u3_2.I("exception", exception);
          j_2.Z(u3_2.G0("Can't access location: ", exception.getMessage()));
          return;
      }
  }

  @Override
  public final void onSuccess(Object result) {
      // Both modes cast the raw result to LocationResult; handleLocation checks mode again.
      switch (mode) {
      case 0:
          handleLocation((LocationResult) result);
          return;
      default:
          handleLocation((LocationResult) result);
          return;
      }
  }

  public LastLocationCallback(AuthStateMachine owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }
}
