/*
 * Binds one row that shows a geofence's event count and lets the user open its events. A status
 * object supplies a state flow whose count fills a plural string and whose enabled flag switches
 * the row, its text and its icon on or off, while the item receives the click. Setters and the
 * flow callback set bits in mDirtyFlags, and d() takes and clears those bits and rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevik.jcblivelink.R;
import app.callback.ClickHandler;
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel;

public final class GeofenceEventsItemBinding extends SelectionBinding implements ClickHandler {
  /**
   * Bit 0x1 marks a new value on the combined state flow, 0x2 a new item, 0x4 a new status and 0x8
   * a full rebind; starting at -1 sets every bit, so the first pass binds everything.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout mboundView0;

  public final TextView exceptionTitle;

  public final ImageView mboundView2;

  public final com.google.android.material.datepicker.j0_2 mcallback1;

  public GeofenceEventsItemBinding(View root, component.BindingComponent bindingComponent) {
    this(root, bindingComponent, androidx.databinding.n_2.n(bindingComponent, root, 3, null, null));
  }

  // the views are looked up once and handed on here
  private GeofenceEventsItemBinding(View root, component.BindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.exceptionTitle = (TextView) bindings[1];
    this.exceptionTitle.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    // The root is tagged with this binding, and l() runs last so the first bind sees every view
    // field already assigned.
    root.setTag(R.id.dataBinding, this);
    this.mcallback1 = new com.google.android.material.datepicker.j0_2(1, 1, this);
    l();
  }

  @Override
  public final void onClick(View callbackArg, int sourceId) {
    // The item is read when the click happens, so a click before setItem, or after it is set to
    // null, does nothing.
    GeofenceDetailsFragment item = this.item;
    // The item is cast to GeofenceDetailsFragment, so any other GeofenceDetailsFragment given to setItem
    // fails here with a ClassCastException.
    if (item != null) {
        ((GeofenceDetailsFragment) item).navigateToEvents();
    }
  }

  @Override
  public final void d() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a change flagged while the views are being
    // set lands in a fresh bit and is picked up by the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel status = this.status;
    // The mask 0xd covers the flow, status and full-rebind bits but not the item bit 0x2: with
    // only setItem called, dirtyFlags is 0x2, 0x2 & 0xd is 0, and no view is touched.
    long stateDirty = dirtyFlags & 0xdL;
    app.jobs.GeofenceDetailsState statusCombinedState = null;
    String eventCountText = null;
    boolean eventsEnabled = false;

    if (stateDirty != 0L) {
        kotlinx.coroutines.flow.StateFlow<app.jobs.GeofenceDetailsState> statusCombinedStateFlow = null;
        if (status != null) {
            statusCombinedStateFlow = ((GeofenceDetailsViewModel) status).combinedState;
        }
        // Registering the flow under slot 0 is what ties its later changes to case 0 of o(), which
        // sets 0x1.
        app.device.BindingUtils.updateFlowRegistration(this, 0, statusCombinedStateFlow);
        if (statusCombinedStateFlow != null) {
            statusCombinedState = (app.jobs.GeofenceDetailsState) statusCombinedStateFlow.getValue();
        }
        int eventCount;
        if (statusCombinedState != null) {
            eventsEnabled = statusCombinedState.isEventsEnabled;
            eventCount = statusCombinedState.eventsCount;
        } else {
            eventCount = 0;
            eventsEnabled = false;
        }
        exceptionTitle.getResources().getQuantityString(R.plurals.geofence_details_event_count, eventCount, Integer.valueOf(eventCount));
        eventCountText = exceptionTitle.getResources().getQuantityString(R.plurals.geofence_details_event_count, eventCount, Integer.valueOf(eventCount));
    }
    if (stateDirty != 0L) {
        View root = this.mboundView0;
        root.setOnClickListener(this.mcallback1);
        // setClickable must come after setOnClickListener, because setting a listener makes the
        // view clickable again; in the other order a disabled row would stay clickable.
        root.setClickable(eventsEnabled);
        this.exceptionTitle.setEnabled(eventsEnabled);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exceptionTitle, eventCountText);
        this.mboundView2.setEnabled(eventsEnabled);
    }
  }

  @Override
  public final boolean j() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void l() {
    synchronized(this) {
        // A full rebind replaces the flags with 0x8 rather than adding to them, since 0x8 alone
        // already falls within the 0xd mask in d().
        mDirtyFlags = 0x8L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    // Only slot 0 with field id 0 counts as a change; it sets 0x1 and returns true, and any other
    // pair returns false.
    switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    return false;
  }

  @Override
  public final void setItem(GeofenceDetailsFragment item) {
    this.item = item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    c(15);
    q();
  }

  @Override
  public final void setStatus(com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel status) {
    this.status = status;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    c(35);
    q();
  }
}
