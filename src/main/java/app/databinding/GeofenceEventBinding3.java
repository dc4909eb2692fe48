/*
 * Holds the four views of a geofence event row, two icons and two text views, plus a public item
 * field for the event it shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.data.models.GeofenceEvent;

public abstract class GeofenceEventBinding3 extends androidx.databinding.n_2 {

    public static final int dataVersion = 0;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public GeofenceEvent item;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView timeText;
    public final TextView nameText;

    public GeofenceEventBinding3(Object bindingComponent, View view, ImageView leftIcon, ImageView rightIcon, TextView timeText, TextView nameText) {
        super(0, view, bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.timeText = timeText;
        this.nameText = nameText;
    }
}
