/*
 * A single map Observer shared by three map screens, with i choosing which one. The value 0
 * selects FleetAssetMapFragment, 1 selects GeofenceMapFragment and any other value selects
 * EscalateCaseFragment. On each event it works out the camera that screen wants, asks
 * SharedHelpers.isCameraAt whether the map's current camera state matches it, and writes that
 * answer into the screen's view model. Nothing is written when no target camera can be formed.
 */
package app.fleet.ui;

import app.image.loader.SharedHelpers;
import app.maplocation.AppFragment;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.Location;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetMapFragment;
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;
import com.jaldevik.jcblivelink.ui.uptime.EscalateCaseFragment;
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetMapViewModel;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.Event;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Observer;

import pe.MapDefaults;

import java.util.List;

public final class MapEventObserver implements Observer {
   /**
    * Must match the runtime type of fragment, because each case casts it and a mismatch throws
    * ClassCastException.
    */
   public final int i;
   public final AppFragment fragment;
   public final MapboxMap mapboxMap;

   public MapEventObserver(AppFragment fragment, MapboxMap mapboxMap, int i) {
      this.i = i;
      this.fragment = fragment;
      this.mapboxMap = mapboxMap;
   }

   @Override
   public final void notify(Event event) {
      int i = this.i;
      MapboxMap mapboxMap = this.mapboxMap;
      AppFragment fragment = this.fragment;
      switch(i) {
      case 0: {
         FleetAssetMapFragment mapFragment = (FleetAssetMapFragment)fragment;
         int defaultIndex = FleetAssetMapFragment.DEFAULT_INDEX;
         u3_2.I("this$0", mapFragment);
         u3_2.I("$mapboxMap", mapboxMap);
         u3_2.I("it", event);
         // Read from the view model's current value, so an event while that value is null leaves
         // followCamera untouched.
         Asset asset = (Asset)((FleetAssetMapViewModel)mapFragment.getViewModel()).asset.getValue();
         Double longitude = null;
         Location location;
         if(asset != null) {
            location = asset.getLocation();
         } else {
            location = null;
         }

         Double latitude;
         if(location != null) {
            latitude = location.getLatitude();
         } else {
            latitude = null;
         }

         if(location != null) {
            longitude = location.getLongitude();
         }

         // Both coordinates must be present. A location with only a latitude, for example, updates
         // nothing.
         if(latitude != null && longitude != null) {
            // The target is built from the asset's own latitude and longitude by
            // FleetAssetMapFragment.buildCameraOptions.
            CameraOptions options = FleetAssetMapFragment.buildCameraOptions(latitude, longitude);
            Point defaultPoint = MapDefaults.DEFAULT_POINT;
            boolean atCamera = SharedHelpers.isCameraAt(mapboxMap.getCameraState(), options);
            ((FleetAssetMapViewModel)mapFragment.getViewModel()).followCamera.l(atCamera);
         }
         return;
      }
      case 1: {
         GeofenceMapFragment geofenceFragment = (GeofenceMapFragment)fragment;
         int defaultFlag = GeofenceMapFragment.DEFAULT_FLAG;
         u3_2.I("this$0", geofenceFragment);
         u3_2.I("$mapboxMap", mapboxMap);
         u3_2.I("it", event);
         List geofences = (List)geofenceFragment.getViewModel().geofences.getValue();
         // A null geofence list skips the update, but an empty list still reaches
         // computeCameraOptions.
         if(geofences != null) {
            CameraOptions options = geofenceFragment.computeCameraOptions(geofences);
            Point defaultPoint = MapDefaults.DEFAULT_POINT;
            boolean atCamera = SharedHelpers.isCameraAt(mapboxMap.getCameraState(), options);
            geofenceFragment.getViewModel().cameraReady.l(atCamera);
         }
         return;
      }
      default: {
         EscalateCaseFragment escalateFragment = (EscalateCaseFragment)fragment;
         int defaultFlag = EscalateCaseFragment.DEFAULT_FLAG;
         u3_2.I("this$0", escalateFragment);
         u3_2.I("$mapboxMap", mapboxMap);
         u3_2.I("it", event);
         CameraOptions options = escalateFragment.getCameraOptions();
         if(options != null) {
            Point defaultPoint = MapDefaults.DEFAULT_POINT;
            boolean atCamera = SharedHelpers.isCameraAt(mapboxMap.getCameraState(), options);
            EscalateCaseViewModel viewModel = (EscalateCaseViewModel)escalateFragment.getViewModel();
            // The value is inverted here: a map sitting on the target camera gives showRecenter
            // false, and one moved away gives true.
            Boolean showRecenter = !atCamera;
            viewModel.showRecenter.j(showRecenter);
         }
         return;
      }
      }
   }
}
