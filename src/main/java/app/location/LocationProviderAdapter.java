/*
 * Presents an optional location provider and an optional viewport supplier as one search
 * LocationProvider; when either part is null, its matching getter returns null.
 */
package app.location;

import com.mapbox.geojson.Point;
import com.mapbox.search.internal.bindgen.LocationProvider;
import com.mapbox.search.internal.bindgen.LonLatBBox;

import kotlin.jvm.functions.Function0;


public final class LocationProviderAdapter implements LocationProvider {
  public final LocationProvider locationProvider;
  public final Function0 viewportProvider;

  public LocationProviderAdapter(LocationProvider locationProvider, Function0 viewportProvider) {
    this.locationProvider = locationProvider;
    this.viewportProvider = viewportProvider;
  }

  @Override
  public final Point getLocation() {
    LocationProvider provider = this.locationProvider;
    return provider == null ? null : provider.getLocation();
  }

  @Override
  public final LonLatBBox getViewport() {
    Function0 viewport = this.viewportProvider;
    // The supplier runs on every call, so the viewport reflects its current value rather than one
    // captured at construction.
    return viewport == null ? null : (LonLatBBox) viewport.invoke();
  }
}
