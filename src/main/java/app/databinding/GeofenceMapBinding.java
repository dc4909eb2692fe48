/*
 * Binds the geofence map screen to a GeofenceMapFragment handler and a GeofenceMapViewModel. Three
 * view-model flows, canSave, mapUiState and initialZoomComplete, are registered as local fields 0
 * to 2. o() turns their changes into dirty bits 1, 2 and 4, and setHandler sets bit 8. d()
 * snapshots and clears the flags, then sets the save button's listener and visibility, the
 * location button's icon state and the toggle's checked state. onClick, keyed by sourceId, either
 * flips the zoom flag or switches the map style through the handler's view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import adapters.BindingAdapters;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;
import app.repository.MapRepository;
import com.jaldevik.jcblivelink.viewmodel.GeofenceMapViewModel;
import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceMapViewModel;
import com.mapbox.maps.MapView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class GeofenceMapBinding extends GeofenceMapBindingBase implements ClickHandler {

  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Built from a lambda the first time d() finds a handler, then reused on every later pass.
   */
  public View.OnClickListener onCloseListener;

  // Bits: 1 canSave, 2 mapUiState, 4 initialZoomComplete, 8 handler, 16 view model, 32 full rebind.
  public long dirtyFlags;

  public final ConstraintLayout container;

  public final AppCompatButton button;

  public final ImageButton locationButton;

  public final j0_2 pinListener;

  public final j0_2 containerListener;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEWS_WITH_IDS = sparseIntArray;
    sparseIntArray.put(R.id.geofence_map, 5);
    sparseIntArray.put(R.id.geofence_map_assets_text, 6);
    sparseIntArray.put(R.id.location_button, 7);
  }

  public GeofenceMapBinding(View view, BindingComponent bindingComponent) {
    this(view, bindingComponent, n_2.n(bindingComponent, view, 8, null, VIEWS_WITH_IDS));
  }

  // The layout's views are mapped before the base constructor runs.
  private GeofenceMapBinding(View view, BindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, view,
        (MapView) views[5],
        (SwitchCompat) views[2],
        (ComposeView) views[7]);
    // -1 is replaced by l(), which leaves only bit 32, so the first d() runs every branch.
    this.dirtyFlags = -1L;
    TextView textView = (TextView) views[6];
    this.toggle.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
    constraintLayout.setTag(null);
    ConstraintLayout constraintLayout2 = (ConstraintLayout) views[1];
    this.container = constraintLayout2;
    constraintLayout2.setTag(null);
    AppCompatButton appCompatButton = (AppCompatButton) views[3];
    this.button = appCompatButton;
    appCompatButton.setTag(null);
    ImageButton imageButton = (ImageButton) views[4];
    this.locationButton = imageButton;
    imageButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The location button's listener is built with 2 and the container's with 1, the sourceId
    // values that onClick branches on.
    this.pinListener = new j0_2(2, 1, this);
    this.containerListener = new j0_2(1, 1, this);
    l();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    // Source 1 flips initialZoomComplete, so false becomes true and back again; source 2 toggles
    // the hybrid map style; with no handler or any other source, nothing happens.
    if (sourceId != 1) {
      if (sourceId == 2) {
        GeofenceMapFragment geofenceMapHandler = this.handler;
        if (geofenceMapHandler != null) {
          ((MapRepository) ((GeofenceMapFragment) geofenceMapHandler).getViewModel().getMapRepo()).toggleHybridStyle();
        }
      }
    } else {
      GeofenceMapFragment geofenceMapHandler2 = this.handler;
      if (geofenceMapHandler2 != null) {
        MutableStateFlow<Boolean> initialZoomComplete = ((GeofenceMapFragment) geofenceMapHandler2).getViewModel().getInitialZoomCompleteFlow();
        initialZoomComplete.setValue(!initialZoomComplete.getValue().booleanValue());
      }
    }
  }

  @Override
  public final void d() {
    long flags;
    View.OnClickListener caseClickListener;
    int buttonVisibility;
    int iconState;
    boolean zoomComplete = false;
    View.OnClickListener listener;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    GeofenceMapFragment geofenceMapHandler = this.handler;
    GeofenceMapViewModel mapViewModelHost = this.viewModel;
    // Mask 40 is 32+8: the close listener is refreshed on a full rebind or a new handler, and it
    // stays null when there is no handler.
    if ((flags & 40) == 0 || geofenceMapHandler == null) {
      caseClickListener = null;
    } else {
      View.OnClickListener existingListener = this.onCloseListener;
      if (existingListener == null) {
        // Closing the asset card clears the selected asset.
        listener = clicked -> this.handler.getViewModel().setSelectedAsset(null);
        // The lambda reads this.handler when clicked instead of capturing it, so one cached
        // instance keeps serving handlers set later.
        this.onCloseListener = listener;
      } else {
        listener = existingListener;
      }
      caseClickListener = listener;
    }
    // Mask 55 (32+16+4+2+1) means a flow, the view model or a full rebind changed; otherwise
    // visibility and icon state default to 0 and the flow branches are skipped.
    if ((flags & 55) != 0) {
      if ((flags & 49) != 0) {
        // Registered as local field 0, which o() maps to bit 1.
        StateFlow<Boolean> canSave = mapViewModelHost != null ? ((GeofenceMapViewModel) mapViewModelHost).getCanSave() : null;
        BindingUtils.registerFlow(this, 0, canSave);
        boolean saveEnabled = n_2.s(canSave != null ? canSave.getValue() : null);
        if ((flags & 49) != 0) {
          flags |= saveEnabled ? 128L : 64L;
        }
        // The save button is visible (0) when n_2.s gives true for canSave and gone (8) otherwise.
        // Example: canSave false gives buttonVisibility 8.
        buttonVisibility = saveEnabled ? 0 : 8;
      } else {
        buttonVisibility = 0;
      }
      if ((flags & 50) != 0) {
        StateFlow<Integer> mapUiState = mapViewModelHost != null ? ((GeofenceMapViewModel) mapViewModelHost).getMapUiState() : null;
        // Local field 1, which o() maps through onToggleChanged to bit 2; the value passed through
        // n_2.r becomes the location button's icon state.
        BindingUtils.registerFlow(this, 1, mapUiState);
        iconState = n_2.r(mapUiState != null ? mapUiState.getValue() : null);
      } else {
        iconState = 0;
      }
      if ((flags & 52) != 0) {
        MutableStateFlow<Boolean> initialZoomComplete = mapViewModelHost != null ? ((GeofenceMapViewModel) mapViewModelHost).getInitialZoomCompleteFlow() : null;
        // Local field 2, which o() maps through onFlowChanged to bit 4; its value sets the
        // toggle's checked state below.
        BindingUtils.registerFlow(this, 2, initialZoomComplete);
        zoomComplete = n_2.s(initialZoomComplete != null ? initialZoomComplete.getValue() : null);
      }
    } else {
      buttonVisibility = 0;
      iconState = 0;
    }
    if ((flags & 52) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, zoomComplete);
    }
    // The container and location listeners never change, so they are attached only on a full
    // rebind.
    if ((flags & 32) != 0) {
      this.container.setOnClickListener(this.containerListener);
      this.locationButton.setOnClickListener(this.pinListener);
    }
    if ((flags & 40) != 0) {
      this.button.setOnClickListener(caseClickListener);
    }
    if ((flags & 49) != 0) {
      this.button.setVisibility(buttonVisibility);
    }
    if ((flags & 50) != 0) {
      BindingAdapters.setIconState(this.locationButton, iconState);
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void l() {
    synchronized (this) {
      this.dirtyFlags = 32L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object obj) {
    // For each local field only fieldId 0 counts; any other id returns false and sets no bit.
    if (localFieldId == 0) {
      if (fieldId != 0) {
        return false;
      }
      synchronized (this) {
        this.dirtyFlags |= 1;
      }
      return true;
    }
    if (localFieldId == 1) {
      return onToggleChanged(fieldId);
    }
    if (localFieldId != 2) {
      return false;
    }
    return onFlowChanged(fieldId);
  }

  @Override
  public final void setHandler(GeofenceMapFragment geofenceMapHandler) {
    // Bit 8 makes the next d() reattach the save button's close listener for the new handler.
    this.handler = geofenceMapHandler;
    synchronized (this) {
      this.dirtyFlags |= 8;
    }
    c(15);
    q();
  }

  public final boolean onFlowChanged(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    return true;
  }

  public final boolean onToggleChanged(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    return true;
  }
}
