/*
 * Declares the views of a map screen layout together with the two objects it binds, the asset
 * fragment and the asset view model. The views are four text views, a nested DetailBinding header,
 * a MapView and a divider. The class is abstract: the constructor only stores the views, and a
 * subclass must implement both setters to bind anything.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.mapbox.maps.MapView;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

public abstract class MapScreenBinding extends androidx.databinding.n_2 {

	public final TextView titleText;
	public final TextView subtitleText;
	public final DetailBinding headerView;
	public final TextView footerText;
	public final MapView mapView;
	public final View divider;
	public final TextView statusText;
	public FleetAssetFragment mapState;
	public FleetAssetViewModel viewState;

	public MapScreenBinding (
		Object bindingComponent,
		View rootIn,
		TextView titleText,
		TextView subtitleText,
		DetailBinding headerView,
		TextView footerText,
		MapView mapView,
		View divider,
		TextView statusText
	) {
		super(5, rootIn, bindingComponent);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.headerView = headerView;
		this.footerText = footerText;
		this.mapView = mapView;
		this.divider = divider;
		this.statusText = statusText;
	}

	public abstract void setMapState(FleetAssetFragment mapState);

	public abstract void setViewState(FleetAssetViewModel viewState);
}
