/*
 * Fills one alert row. d() reads the Alert from the HistoricalAlertItem view model and writes
 * three things into the row's views: the formatted timestamp, a tint colour chosen from the alert
 * type, and the description. The dirtyFlags field, guarded by synchronizing on this, decides
 * whether a pass does any work; l() marks it dirty and j() reports whether anything is pending.
 * The constructor tags this binding onto the root view and then calls l(), so the first d() pass
 * after construction binds every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Alert;
import com.jaldevik.jcblivelink.data.enums.AlertType;
import component.BindingComponent;
import app.device.BindingUtils;
import app.fleet.ui.HistoricalAlertItem;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class AlertItemBinding2 extends ListItemBinding2 {

    public long dirtyFlags = -1;

    public AlertItemBinding2(View root, BindingComponent component) {
        // The layout's views are mapped once and handed to the constructor below.
        this(root, component, n(component, root, 4, null, null));
    }

    private AlertItemBinding2(View root, BindingComponent component, Object[] bindings) {
        super(root, ((ImageView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[2]), component);

        titleView.setTag(null);
        iconView.setTag(null);
        subtitleView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void d() {
        long dirtyFlags;

        // The flags are copied and cleared under the lock. A bit marked while this pass runs lands
        // in the cleared field and is picked up by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        HistoricalAlertItem viewModel = this.viewModel;
        Alert alertEntity = null;

        // Mask 3 covers bits 1 and 2, and l() sets 2. After l(), the view model is therefore read
        // even if nothing else changed.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                alertEntity = viewModel.alert;
            }
        }

        String description = null;
        AlertType type = null;
        Instant instant;
        String time = null;
        int iconColor = 0;

        // With no view model or no alert, description and type stay null and instant is null. The
        // row then gets an empty time string and whatever colour BindingUtils.getAlertColor
        // returns for a null type.
        if (alertEntity != null) {
            description = alertEntity.getDescriptionString();
            type = alertEntity.getType();
            instant = alertEntity.getTimestamp();
        } else {
            instant = null;
        }

        if ((dirtyFlags & 3) != 0) {
            iconColor = BindingUtils.getAlertColor(type);
            if (instant != null) {
                // An Instant has no zone, so the formatter takes the device zone.
                time = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(instant);
            } else {
                time = "";
            }
        }

        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, time);
            BindingAdapters.setTintColor(this.iconView, iconColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, description);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            // This replaces the initial -1 with bit 2 alone, which lies inside mask 3 in d(), so
            // the whole row is rebound on the next pass.
            dirtyFlags = 2L;
        }
        q();
    }

}
