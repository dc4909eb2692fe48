/*
 * Binds one geofence event to a row showing an icon, a timestamp and a sentence. setEvent stores
 * the event and marks bit 0x1. d() then chooses between arrival and departure, picks the matching
 * drawable and formats only the matching string resource with the asset and geofence names. o()
 * always returns false, so no observed field marks this binding dirty; updates come from setEvent
 * and the initial bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.GeofenceEvent;
import com.jaldevik.jcblivelink.data.models.GeofenceEventType;

import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;

public final class GeofenceEventBinding extends GeofenceEventBindingBase {
    // 0x1: event, 0x2: initial bind, 0x4-0x20: arrived/departed branches
    public long mDirtyFlags = -1L;

    public GeofenceEventBinding(View view, BindingComponent component) {
        // Four slots: the root layout, the icon and the two text views. The three null superclass
        // arguments receive no view.
        this(view, component, androidx.databinding.n_2.n(component, view, 4, null, null));
    }

    private GeofenceEventBinding(View view, BindingComponent component, Object[] bindings) {
        super(component, view
                , (ConstraintLayout) bindings[0]
                , null
                , (ImageView) bindings[1]
                , null
                , null
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        content.setTag(null);
        eventIcon.setTag(null);
        generatedText.setTag(null);
        eventTypeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GeofenceEvent event = eventItem;
        long eventFlags = dirtyFlags & 3L;
        boolean arrived;
        Drawable drawable;
        String generatedDateTimeString;
        if (eventFlags != 0L) {
            GeofenceEventType eventType;
            if (event != null) {
                generatedDateTimeString = event.getGeneratedDateTimeString();
                eventType = event.getEventType();
            } else {
                // With no event the type is null, which counts as a departure, and the departure
                // text is formatted with null names.
                eventType = null;
                generatedDateTimeString = null;
            }
            if (eventType == GeofenceEventType.ARRIVED) {
                arrived = true;
            } else {
                arrived = false;
            }
            if (eventFlags != 0L) {
                if (arrived) {
                    dirtyFlags = dirtyFlags | 8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 0x10L;
                }
            }
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(eventIcon.getContext(),
                    arrived ? R.drawable.ic_geofence_event_arrive : R.drawable.ic_geofence_event_depart);
        } else {
            arrived = false;
            drawable = null;
            generatedDateTimeString = null;
        }
        String departMessage;
        String arriveMessage;
        // Bits 0x10 and 0x20 are set only in the branch above, so this block runs only on a pass
        // where the event bit or the initial bit was set.
        if ((dirtyFlags & 0x30L) != 0L) {
            String assetName;
            String geofenceName;
            if (event != null) {
                assetName = event.getAssetName();
                geofenceName = event.getGeofenceName();
            } else {
                geofenceName = null;
                assetName = null;
            }
            // The names fill the string resource's format arguments in the order asset, then
            // geofence.
            departMessage = (0x10L & dirtyFlags) != 0L
                    ? eventTypeText.getResources().getString(R.string.geofence_event_depart_long, assetName, geofenceName) : null;
            arriveMessage = (0x20L & dirtyFlags) != 0L
                    ? eventTypeText.getResources().getString(R.string.geofence_event_arrive_long, assetName, geofenceName) : null;
        } else {
            arriveMessage = null;
            departMessage = null;
        }
        long bindFlags = dirtyFlags & 3L;
        // message takes whichever of the two strings was formatted above; the other one is null.
        String message = bindFlags != 0L ? arrived ? arriveMessage : departMessage : null;
        if (bindFlags != 0L) {
            // Views are written only when the event bit or the initial-bind bit was set; otherwise
            // they keep their last values.
            eventIcon.setImageDrawable(drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(generatedText, generatedDateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(eventTypeText, message);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Replaces the pending bits with only the initial-bind bit 0x2. That bit lies inside
            // the 0x3 mask, so the first d() pass binds all three views.
            mDirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final void setEvent(GeofenceEvent event) {
        eventItem = event;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        c(23);
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
