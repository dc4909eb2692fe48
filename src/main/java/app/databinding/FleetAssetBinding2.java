/*
 * Binds a fleet asset screen from a FleetAssetViewModel and a FleetAssetFragment. Four view-model
 * StateFlows (asset, assetStatus, canShareLocation, selectedLink) feed the inherited views and an
 * included header binding. Setters and o OR one bit each into mDirtyFlags, and l resets it. d
 * snapshots and clears the bits, reads only the flows whose bits are set, and writes each view
 * under the same mask it was computed with. onClick sends source 1 to openInMaps and source 2 to
 * copyW3w on the fragment. The header is also consulted in j and given the same calls in l and t.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;
import app.callback.ClickHandler;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import adapters.BindingAdapters;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;
import com.mapbox.maps.MapView;

public final class FleetAssetBinding2 extends MapScreenBinding implements ClickHandler {
  /**
   * Slot 6 is filled by the included view_asset_location_sharing_button layout; the constructor
   * casts it to DetailBinding and uses it as headerView.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
  static {
    sIncludes.setIncludes(0, 
      new String[] {"view_asset_location_sharing_button"},
      new int[] {6},
      new int[] {R.layout.view_asset_location_sharing_button});
  }

  /**
   * Maps view ids to slots 7–9. Of these, only slot 9, the MapView, is handed on to the
   * superclass.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fleet_asset_location_title, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.fleet_asset_map, 9);
  }

  // State Fields
  public long mDirtyFlags = -1L;

  // views
  public final View mBoundLocation;
  /**
   * Built with 1 and 2 as first argument, the same numbers onClick switches on. d attaches
   * mCallback1 to statusText and mCallback2 to titleText.
   */
  public final com.google.android.material.datepicker.j0_2 mCallback1;
  public final com.google.android.material.datepicker.j0_2 mCallback2;

  public FleetAssetBinding2(View root, BindingComponent bindingComponent) {
    // 10 matches the slot indices 0 to 9 that the private constructor reads.
    this(root, bindingComponent, androidx.databinding.n_2.n(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FleetAssetBinding2(View root, BindingComponent bindingComponent, Object[] bindings) {
    // Slot 6 is the included header binding and slot 9 the MapView; slot 5 is kept here as
    // mBoundLocation.
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (DetailBinding) bindings[6],
        (TextView) bindings[1], (MapView) bindings[9], null, (TextView) bindings[2]);
    this.titleText.setTag(null);
    this.footerText.setTag(null);
    androidx.databinding.n_2 header = this.headerView;
    if (header != null) {
      header.j = this;
    }
    this.subtitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mBoundLocation = ((View) bindings[5]);
    this.mBoundLocation.setTag(null);
    this.statusText.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new com.google.android.material.datepicker.j0_2(1, 1, this);
    mCallback2 = new com.google.android.material.datepicker.j0_2(2, 1, this);
    // l replaces the -1 from the field initializer with 0x80. Every mask in d contains 0x80, so
    // the first d applies every view and attaches the listeners built just above.
    l();
  }

  /**
   * Only fieldId 0 sets bit 0x8, which d's 0xc8 mask uses to recompute the sharing visibility; any
   * other id returns false and leaves the flags untouched.
   */
  public final boolean onChangeViewState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * fieldId 0 sets bit 0x10, which d's 0xd0 mask uses to reread selectedLink into subtitleText.
   */
  public final boolean onChangeMapStateAssetStatus(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onClick(View callbackArg, int sourceId) {
      // If no fragment is set, or for any other source id, the click does nothing.
      switch (sourceId) {
          case 1:
          {
          FleetAssetFragment mapState = this.mapState;
          boolean mapStateJavaLangObjectNull = false;

          mapStateJavaLangObjectNull = (mapState) != (null);
          if (mapStateJavaLangObjectNull) {
              FleetAssetFragment it = (FleetAssetFragment) mapState;
              it.openInMaps();
          }
          break;
      }
          case 2:
          {
          FleetAssetFragment mapState = this.mapState;
          boolean mapStateJavaLangObjectNull = false;

          mapStateJavaLangObjectNull = (mapState) != (null);
          if (mapStateJavaLangObjectNull) {
              FleetAssetFragment localizedMapState = (FleetAssetFragment) mapState;
              localizedMapState.copyW3w();
          }
          break;
      }
      }

  }

  @Override
  public final void d() {
    long dirtyFlags;
    // Copies and clears the flags under the lock, so a bit set by another thread after this point
    // stays for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FleetAssetFragment mapState = this.mapState;
    FleetAssetViewModel viewState = this.viewState;
    // 0xa0 is bit 0x20 from setMapState plus 0x80 from l.
    long mapStateDirty = 0xa0L & dirtyFlags;
    String locationText = null;
    String statusText;
    String w3w;
    boolean canShareLocation;
    boolean statusVisible;
    boolean sharingUnavailable;
    // 0xdb joins 0x80, 0x40 and the flow bits 0x1, 0x2, 0x8 and 0x10. For example, a change on the
    // asset flow sets only 0x1, so only the 0xc1 branch reads its flow and only statusText is
    // rewritten.
    if ((0xdbL & dirtyFlags) != 0L) {
      // 0xc1 is 0x80 | 0x40 | 0x1: the first pass, a new view model, or o reporting local field 0.
      if ((dirtyFlags & 0xc1L) != 0L) {
        kotlinx.coroutines.flow.y0_2 viewStateAsset;
        if (viewState != null) {
          viewStateAsset = ((FleetAssetViewModel) viewState).asset;
        } else {
          viewStateAsset = null;
        }
        // Registered as id 0 even when the flow is null; id 0 is the localFieldId whose case in o
        // sets 0x1.
        BindingUtils.updateStateFlowRegistration(this, 0, viewStateAsset);
        AssetWithAlerts assetWithAlerts;
        if (viewStateAsset != null) {
          assetWithAlerts = (AssetWithAlerts) viewStateAsset.getValue();
        } else {
          assetWithAlerts = null;
        }
        AssetWithProductGroup assetWithProductGroup;
        // A null at any step (view model, flow value, product group, asset) gives a null w3w for
        // statusText.
        if (assetWithAlerts != null) {
          assetWithProductGroup = assetWithAlerts.getAssetWithProductGroup();
        } else {
          assetWithProductGroup = null;
        }
        Asset asset;
        if (assetWithProductGroup != null) {
          asset = assetWithProductGroup.getAsset();
        } else {
          asset = null;
        }
        if (asset != null) {
          w3w = asset.getW3w();
        } else {
          w3w = null;
        }
      } else {
        // Values left null in a skipped branch are never written, because each view update below
        // tests the same mask as the branch that computed it.
        w3w = null;
      }
      if ((dirtyFlags & 0xc2L) != 0L) {
        kotlinx.coroutines.flow.y0_2 viewStateStatus;
        if (viewState != null) {
          viewStateStatus = ((FleetAssetViewModel) viewState).assetStatus;
        } else {
          viewStateStatus = null;
        }
        // The footer is shown only for a non-null assetStatus value; a null value gives null text
        // and statusVisible false.
        statusVisible = true;
        // Id 1 matches case 1 in o, whose handler sets 0x2, the flow bit in this branch's 0xc2
        // mask.
        BindingUtils.updateStateFlowRegistration(this, 1, viewStateStatus);
        if (viewStateStatus != null) {
          statusText = (String) viewStateStatus.getValue();
        } else {
          statusText = null;
        }
        if (statusText == null) {
          statusVisible = false;
        }
      } else {
        statusText = null;
        statusVisible = false;
      }
      if ((dirtyFlags & 0xc8L) != 0L) {
        kotlinx.coroutines.flow.y0_2 viewStateCanShare;
        if (viewState != null) {
          viewStateCanShare = ((FleetAssetViewModel) viewState).canShareLocation;
        } else {
          viewStateCanShare = null;
        }
        // Id 3 matches case 3 in o and bit 0x8. canShareLocation drives an element of the header,
        // while sharingUnavailable, derived from its negation, drives mBoundLocation.
        BindingUtils.updateStateFlowRegistration(this, 3, viewStateCanShare);
        canShareLocation = androidx.databinding.n_2.s(viewStateCanShare != null ? (Boolean) viewStateCanShare.getValue() : null);
        sharingUnavailable = androidx.databinding.n_2.s(!canShareLocation);
      } else {
        canShareLocation = false;
        sharingUnavailable = false;
      }
      if ((dirtyFlags & 0xd0L) != 0L) {
        kotlinx.coroutines.flow.y0_2 viewStateLocation;
        if (viewState != null) {
          viewStateLocation = ((FleetAssetViewModel) viewState).selectedLink;
        } else {
          viewStateLocation = null;
        }
        // Id 4 matches case 4 in o and bit 0x10. With a null flow, locationText keeps its null
        // default.
        BindingUtils.updateStateFlowRegistration(this, 4, viewStateLocation);
        if (viewStateLocation != null) {
          locationText = (String) viewStateLocation.getValue();
        }
      }
    } else {
      statusText = null;
      locationText = null;
      w3w = null;
      canShareLocation = false;
      sharingUnavailable = false;
      statusVisible = false;
    }
    // Listeners are attached only on a pass carrying 0x80, so they are set after l rather than on
    // every change.
    if ((dirtyFlags & 0x80L) != 0L) {
      this.titleText.setOnClickListener(this.mCallback2);
      this.statusText.setOnClickListener(this.mCallback1);
    }
    if ((dirtyFlags & 0xc2L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, statusText);
      BindingAdapters.setVisible(this.footerText, statusVisible);
    }
    if ((0xc8L & dirtyFlags) != 0L) {
      BindingAdapters.setVisible(this.headerView.e, canShareLocation);
      BindingAdapters.setVisible(this.mBoundLocation, sharingUnavailable);
    }
    // The header receives the fragment under 0x20 or 0x80, and the view model under 0x40 or 0x80.
    if (mapStateDirty != 0L) {
      this.headerView.setItem(mapState);
    }
    if ((0xc0L & dirtyFlags) != 0L) {
      this.headerView.setViewModel(viewState);
    }
    if ((0xd0L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, locationText);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, w3w);
    }
    this.headerView.f();
  }

  @Override
  public final boolean j() {
    // Work is pending if this binding has any flag set or the header's j returns true; the header
    // is checked outside the lock.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
      if (headerView.j()) {
          return true;
      }
    return false;
  }

  @Override
  public final void l() {
    synchronized(this) {
      // Replaces rather than ORs the flags; 0x80 alone matches every mask in d, so the next d
      // recomputes everything.
      mDirtyFlags = 128L;
    }
      headerView.l();
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    // Routes by localFieldId to one bit each: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10. Only fieldId 0
    // counts; other field ids and unknown local ids return false.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeViewStateTitle(fieldId);
      case 2 :
        return onChangeViewStateStatus(fieldId);
      case 3 :
        return onChangeViewState(fieldId);
      case 4 :
        return onChangeMapStateAssetStatus(fieldId);
    }
    return false;
  }

  @Override
  public final void t(androidx.lifecycle.o0_2 lifecycleOwner) {
    // Also hands the same lifecycle owner to the included header binding.
    super.t(lifecycleOwner);
      headerView.t(lifecycleOwner);
  }

  @Override
  public final void setMapState(FleetAssetFragment MapState) {
      this.mapState = MapState;
      synchronized (this) {
          // 0x20 feeds d's 0xa0 mask, which pushes the fragment into the header.
          mDirtyFlags |= 0x20L;
      }
      c(15);
      q();
  }

  @Override
  public final void setViewState(FleetAssetViewModel ViewState) {
      this.viewState = ViewState;
      synchronized (this) {
          // 0x40 is in every flow mask and in 0xc0, so a new view model rereads and re-registers
          // all four flows and is passed to the header.
          mDirtyFlags |= 0x40L;
      }
      c(35);
      q();
  }

  /**
   * Handles local field 2 from o; fieldId 0 sets bit 0x4.
   */
  public final boolean onChangeViewStateStatus(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  /**
   * Handles local field 1 from o; fieldId 0 sets bit 0x2, which d's 0xc2 mask ties to the
   * assetStatus footer.
   */
  public final boolean onChangeViewStateTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
}
