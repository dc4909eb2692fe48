/*
 * Coroutine lambda that shows or clears a popup for the asset selected on the geofence map. A null
 * asset only dismisses the fragment's current popup. A non-null asset dismisses that popup too,
 * then inflates a popup layout sized to the map container, writes the asset's fleet id into it,
 * attaches its listeners, shows it over the map and stores it in the fragment. The fragment's
 * popupWindow field is the shared state, so each run closes the popup stored there before opening
 * a new one.
 */
package app.geofence;

import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;

import app.databinding.GeofenceMapBindingBase;
import app.databinding.PopupBinding;
import app.databinding.TextBinding;
import app.overview.DismissPopupClickListener;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AssetPopupShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object asset;
    public final GeofenceMapFragment fragment;

    public AssetPopupShower(GeofenceMapFragment geofenceMapFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = geofenceMapFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AssetPopupShower assetPopupShower = new AssetPopupShower(this.fragment, continuation);
        assetPopupShower.asset = value;
        return assetPopupShower;
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        AssetPopupShower assetPopupShower = (AssetPopupShower) create((AssetWithProductGroup) param, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        assetPopupShower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AssetWithProductGroup assetWithProductGroup = (AssetWithProductGroup) this.asset;
        // A null value only closes the current popup and opens nothing.
        if (assetWithProductGroup == null) {
            GeofenceMapFragment geofenceMapFragment = this.fragment;
            PopupWindow currentPopup = geofenceMapFragment.popupWindow;
            if (currentPopup != null) {
                currentPopup.dismiss();
            }
        } else {
            GeofenceMapFragment geofenceMapFragment = this.fragment;
            PopupWindow currentPopup = geofenceMapFragment.popupWindow;
            // The previous popup is closed first, so a new one never opens on top of it.
            if (currentPopup != null) {
                currentPopup.dismiss();
            }
            LayoutInflater from = LayoutInflater.from(geofenceMapFragment.F());
            TextBinding textBinding = (TextBinding) androidx.databinding.n_2.k(from, R.layout.map_asset_id_popup, null, false, androidx.databinding.e_2.b);
            u3_2.H("inflate(inflater, null, false)", textBinding);
            GeofenceMapBindingBase widthBinding = geofenceMapFragment.binding;
            u3_2.F(widthBinding);
            // Width and height are taken from the map container, so the popup covers the map's
            // full area.
            int width = widthBinding.mapContainer.getWidth();
            GeofenceMapBindingBase heightBinding = geofenceMapFragment.binding;
            u3_2.F(heightBinding);
            int height = heightBinding.mapContainer.getHeight();
            // The last argument makes the popup focusable.
            PopupWindow popupWindow = new PopupWindow(textBinding.e, width, height, true);
            String fleetId = assetWithProductGroup.getAsset().getFleetId();
            PopupBinding popupBinding = (PopupBinding) textBinding;
            popupBinding.text = fleetId;
            // The fleet id is written straight into the binding field, and bit 1 of mDirtyFlags is
            // set while holding the binding's own lock.
            synchronized (popupBinding) {
                popupBinding.mDirtyFlags |= 1L;
            }
            popupBinding.c(32);
            popupBinding.q();
            textBinding.setLifecycleOwner(geofenceMapFragment.getViewLifecycleOwner());
            // The dismiss listener's geofence-map kind (OverviewDismissListener, which stays out): the
            // selection is cleared with the closed popup.
            popupWindow.setOnDismissListener(() -> geofenceMapFragment.getViewModel().selection.setValue(null));
            // A click on the text view is handled with the popup, the fragment and the asset all
            // available.
            textBinding.textView.setOnClickListener(new AssetPopupClickListener(popupWindow, geofenceMapFragment, assetWithProductGroup));
            textBinding.e.setOnClickListener(new DismissPopupClickListener(popupWindow, 1));
            GeofenceMapBindingBase anchorBinding = geofenceMapFragment.binding;
            u3_2.F(anchorBinding);
            // showAsDropDown places the popup under the anchor's bottom edge, so an offset of
            // minus the height lifts it back. With a 1200 px tall container, the popup moves up
            // 1200 px, from the container's bottom to its top.
            popupWindow.showAsDropDown(anchorBinding.mapContainer, 0, -height);
            // Stored so that the next run, with an asset or with null, can dismiss this popup.
            geofenceMapFragment.popupWindow = popupWindow;
        }
        return Unit.INSTANCE;
    }
}
