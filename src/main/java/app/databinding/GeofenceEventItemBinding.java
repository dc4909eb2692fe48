/*
 * Fills one geofence event row from a GeofenceEvent: asset name and time text, a left icon given
 * the item's product group SVG URL, and a right icon chosen by event type. l(), run by the
 * constructor, sets bit 0x2 so the first d() writes the row, and d() reads and clears the bits
 * under the instance lock. o() returns false for every change report.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.GeofenceEvent;
import com.jaldevik.jcblivelink.data.models.GeofenceEventType;

import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;

public final class GeofenceEventItemBinding extends GeofenceEventBinding3 {

    /**
     * Maps the arrow and divider ids to slots 5 and 6 of the 7-slot bindings array; those views
     * are not stored here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's l() replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.geofence_arrow, 5);
        sViewsWithIds.put(R.id.geofence_event_divider, 6);
    }

    public GeofenceEventItemBinding(View root, BindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.n_2.n(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GeofenceEventItemBinding(View root, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        l();
    }

    /**
     * Rebinds every row view from item whenever bit 0x1 or 0x2 is set; a null item clears the
     * texts and the left icon.
     */
    @Override
    public final void d() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass binds from one item even if the field changes meanwhile.
        final GeofenceEvent item = this.item;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String leftIconAndroidStringOd = null;
        // Stays null for a null item, and null is never ARRIVED, so a null item gets the depart
        // icon.
        GeofenceEventType itemEventType = null;
        String itemGeneratedDateTimeString;
        String itemAssetName;
        Drawable itemGeofenceEvent10DEventTypeArrivedItemGeofenceEvent12RightIconAndroidDrawableIcGeofenceEventArriveRightIconAndroidDrawableIcGeofenceEventDepart;

        if (itemDirtyFlags != 0L) {
            if (item != null) {
                // read item.assetName
                itemAssetName = item.getAssetName();
                // read item.generatedDateTimeString
                itemGeneratedDateTimeString = item.getGeneratedDateTimeString();
                // read item.productGroupImageUrlSvg()
                leftIconAndroidStringOd = item.productGroupImageUrlSvg();
                // read item.eventType
                itemEventType = item.getEventType();
            }
            else {
                itemAssetName = null;
                itemGeneratedDateTimeString = null;
                leftIconAndroidStringOd = null;
            }

            // read item.eventType == ARRIVED
            boolean itemEventTypeArrivedItemGeofenceEvent8 = itemEventType == GeofenceEventType.ARRIVED;

            if (itemDirtyFlags != 0L) {
                if (itemEventTypeArrivedItemGeofenceEvent8) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Only ARRIVED selects the arrive drawable; any other GeofenceEventType value, or
            // null, selects the depart drawable, which is loaded from rightIcon's context on each
            // rebind.
            itemGeofenceEvent10DEventTypeArrivedItemGeofenceEvent12RightIconAndroidDrawableIcGeofenceEventArriveRightIconAndroidDrawableIcGeofenceEventDepart = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightIcon.getContext(), itemEventTypeArrivedItemGeofenceEvent8 ? R.drawable.ic_geofence_event_arrive : R.drawable.ic_geofence_event_depart);
        }
        else {
            itemGeofenceEvent10DEventTypeArrivedItemGeofenceEvent12RightIconAndroidDrawableIcGeofenceEventArriveRightIconAndroidDrawableIcGeofenceEventDepart = null;
            itemAssetName = null;
            itemGeneratedDateTimeString = null;
        }
        // Same 0x3 test as above, so when neither bit is set the null placeholders never reach the
        // views.
        if ((dirtyFlags & 0x3L) != 0L) {
            com.ibm.icu.impl.u3_2.E0(this.leftIcon, leftIconAndroidStringOd);
            this.rightIcon.setImageDrawable(itemGeofenceEvent10DEventTypeArrivedItemGeofenceEvent12RightIconAndroidDrawableIcGeofenceEventArriveRightIconAndroidDrawableIcGeofenceEventDepart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemGeneratedDateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemAssetName);
        }
    }

    @Override
    public final boolean j() {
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
            // Assigns rather than ORs, but 0x2 is inside the 0x3 mask, so no pending rebind is
            // lost.
            mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
