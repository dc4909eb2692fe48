/*
 * Binds one GeofenceEvent row. d reads the event's asset name, generated time, product group image
 * and name, and event type, then writes them to six views. The event type chooses both the icon
 * drawable and the label string, arrive or depart. Only setEvent (bit 0x1) and l (bit 0x2) mark
 * the binding dirty, and o declines every field change.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.ProductGroup;
import com.jaldevik.jcblivelink.data.models.GeofenceEvent;
import com.jaldevik.jcblivelink.data.models.GeofenceEventType;

public final class GeofenceEventBinding2 extends GeofenceEventBindingBase  {
  /**
   * Slots 7 and 8 hold the divider and the arrow; neither is passed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.geofence_event_divider, 7);
    sViewsWithIds.put(R.id.geofence_event_arrow, 8);
  }

  // State Fields
  public long mDirtyFlags = -1L;

  public GeofenceEventBinding2(View root, BindingComponent bindingComponent) {
    // 9 covers slots 0–8: slots 0–6 go to the superclass, and slots 7–8 are listed in
    // sViewsWithIds.
    this(root, bindingComponent, androidx.databinding.n_2.n(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private GeofenceEventBinding2(View root, BindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[5], (ImageView) bindings[1],
        (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
    content.setTag(null);
    assetNameText.setTag(null);
    eventIcon.setTag(null);
    productImage.setTag(null);
    productIcon.setTag(null);
    generatedText.setTag(null);
    eventTypeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // l sets the flags to 2, replacing the -1 initializer, so the first d passes the 0x3 mask and
    // writes every view.
    l();
  }

  @Override
  public final void d() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so bits set during this pass are kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    GeofenceEvent eventItem = this.eventItem;
    // 0x3 covers a new event (0x1) and the initial pass (0x2).
    long eventItemDirty = dirtyFlags & 0x3L;
    String eventItemAssetName = null;
    String eventItemProductGroupImageUrlSvg = null;
    String eventItemGeneratedDateTimeString;
    String eventItemProductGroupLocalizedName;
    Drawable eventTypeDrawable;
    String eventTypeString;
    if (eventItemDirty != 0L) {
      ProductGroup eventItemProductGroup;
      GeofenceEventType eventItemEventType;
      // With a null event every field stays null, and the type check below treats the row as a
      // departure.
      if (eventItem != null) {
        eventItemGeneratedDateTimeString = eventItem.getGeneratedDateTimeString();
        eventItemAssetName = eventItem.getAssetName();
        eventItemProductGroup = eventItem.getProductGroup();
        eventItemEventType = eventItem.getEventType();
      } else {
        eventItemEventType = null;
        eventItemGeneratedDateTimeString = null;
        eventItemProductGroup = null;
      }
      if (eventItemProductGroup != null) {
        eventItemProductGroupImageUrlSvg = eventItemProductGroup.getImageUrlSvg();
        eventItemProductGroupLocalizedName = eventItemProductGroup.getLocalizedName();
      } else {
        eventItemProductGroupLocalizedName = null;
      }
      // Anything other than ARRIVED, null included, counts as a departure; a null type selects
      // ic_geofence_event_depart and geofence_event_depart.
      boolean arrived = eventItemEventType == GeofenceEventType.ARRIVED;
      if (eventItemDirty != 0L) {
        if (arrived) {
          dirtyFlags = dirtyFlags | 0x8L | 0x20L;
        } else {
          dirtyFlags = dirtyFlags | 0x4L | 0x10L;
        }
      }
      // The drawable is resolved against eventIcon's context, and the string below against
      // eventTypeText's resources.
      eventTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(eventIcon.getContext(),
          arrived ? R.drawable.ic_geofence_event_arrive : R.drawable.ic_geofence_event_depart);
      Resources resources;
      int stringId;
      if (arrived) {
        resources = eventTypeText.getResources();
        stringId = R.string.geofence_event_arrive;
      } else {
        resources = eventTypeText.getResources();
        stringId = R.string.geofence_event_depart;
      }
      eventTypeString = resources.getString(stringId);
    } else {
      eventTypeDrawable = null;
      eventItemGeneratedDateTimeString = null;
      eventTypeString = null;
      eventItemProductGroupLocalizedName = null;
    }
    // All six writes share one mask, so any change rewrites every view, including null values from
    // a missing event or product group.
    if ((dirtyFlags & 0x3L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetNameText, eventItemAssetName);
      this.eventIcon.setImageDrawable(eventTypeDrawable);
      com.ibm.icu.impl.u3_2.E0(this.productImage, eventItemProductGroupImageUrlSvg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productIcon, eventItemProductGroupLocalizedName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generatedText, eventItemGeneratedDateTimeString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTypeText, eventTypeString);
    }
  }

  @Override
  public final boolean j() {
    // Reports pending work while any flag bit is set.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void l() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    q();
  }

  @Override
  public final void setEvent(GeofenceEvent Event) {
    this.eventItem = Event;
    synchronized(this) {
      // Bit 0x1 lies inside d's 0x3 mask, so a new event rewrites every view on the next d.
      mDirtyFlags |= 0x1L;
    }
    c(23);
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    // No fields are tracked, so every change notification is declined.
    return false;
  }
}
