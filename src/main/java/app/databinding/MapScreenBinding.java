package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.mapbox.maps.MapView;

import fleet.FleetAssetFragment2;
import ui.FleetAssetViewModel2;

/**
 * Base binding for the fleet asset map screen, holding the laid-out views and the two bound
 * variables.
 */
public abstract class MapScreenBinding extends androidx.databinding.ViewDataBinding {

	public final TextView titleText;
	public final TextView subtitleText;
	public final DetailBinding headerView;
	public final TextView footerText;
	public final MapView mapView;
	public final View divider;
	public final TextView statusText;
	public FleetAssetFragment2 mapState;
	public FleetAssetViewModel2 viewState;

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
		// 5 is the number of observable fields this layout may register in its generated subclass.
		super(5, rootIn, bindingComponent);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.headerView = headerView;
		this.footerText = footerText;
		this.mapView = mapView;
		this.divider = divider;
		this.statusText = statusText;
	}

	public abstract void setMapState(FleetAssetFragment2 mapState);

	public abstract void setViewState(FleetAssetViewModel2 viewState);
}
