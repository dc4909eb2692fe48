/*
 * Binds one alert row: a short localized date-time title, the alert description as subtitle, a
 * type-based icon with matching background tint, and an action button. invalidateAll raises dirty
 * bits, and executeBindings takes and clears them under the lock, derives every display value from
 * viewModel.alert, then writes them to the views. A click on the action button reaches onClick,
 * which hands the current alert to the model's onOpenAlertContextMenu callback.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Alert;
import com.jaldevik.jcblivelink.data.enums.AlertType;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;
import app.callback.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.databinding.DataBindingComponent;
import app.device.BindingUtils;
import app.fleet.ui.CurrentAlertItem;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

@SuppressWarnings("unused")
public final class AlertItemBinding extends TextImageButtonBinding implements ClickHandler {

    /**
     * Bits 0x1 and 0x2 both refresh the texts and icon, while only 0x2 also attaches the click
     * listener. The constructor's invalidateAll replaces this starting value with 0x2.
     */
    public long dirtyFlags = -1L;

    public final j0_2 clickListener;

    public AlertItemBinding(View view, DataBindingComponent component) {
        this(view, component, androidx.databinding.n_2.n(component, view, 5, null, null));
    }

    /**
     * Slots 0 to 4 hold the root layout, icon, subtitle, title and action button, and the casts
     * below fix which slot feeds each field.
     */
    private AlertItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (ImageView) bindings[1],
              (TextView) bindings[2], (ImageButton) bindings[4]);
        titleText.setTag(null);
        iconImage.setTag(null);
        subtitleText.setTag(null);
        actionButton.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Routes clicks on the action button to onClick.
        clickListener = new j0_2(1, 1, this);

        // Called after clickListener is assigned, so the 0x2 bit it sets leads to a pass that
        // attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits set by another thread after this snapshot survive the clear and are handled by the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleTextString = null;

        int iconColor = 0;
        int iconResource = 0;

        String subtitleTextString = null;
        final CurrentAlertItem model = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            Alert alert = null;
            if (model != null) {
                alert = model.alert;
            }
            AlertType alertType = null;
            Instant instant = null;

            if (alert != null) {
                subtitleTextString = alert.getDescriptionString();
                alertType = alert.getType();
                instant = alert.getTimestamp();
            }

            // Icon and color are looked up even when the model or alert is null, in which case a
            // null type is passed.
            iconResource = BindingUtils.getAlertIcon(alertType);
            final Context context = getRoot().getContext();
            iconColor = context.getColor(BindingUtils.getAlertColor(alertType));
            if (instant != null) {
                final String localizedDate = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(instant);
                titleTextString = localizedDate;
            } else {
                // A missing timestamp, including a missing model or alert, gives an empty title
                // rather than null.
                titleTextString = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleTextString);
            BindingAdapters.setImageResource(iconImage, iconResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitleTextString);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                ColorStateList tintColor = ColorStateList.valueOf(iconColor);
                iconImage.setBackgroundTintList(tintColor);
            }
        }
        // Only the 0x2 bit attaches the listener, so a pass with just 0x1 set leaves it untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /* Listener Implementation */

    @Override
    public final void onClick(final View view, final int trailingOp) {
        // Reads the model at click time, not bind time. The view and trailingOp arguments are
        // ignored, and a null model or callback makes the click do nothing.
        final CurrentAlertItem model = viewModel;
        if (model != null) {
            final Function1 onOpenAlertContextMenu = model.onOpenAlertContextMenu;
            if (onOpenAlertContextMenu != null) {
                final Unit unused = (Unit) onOpenAlertContextMenu.invoke(model.alert);
            }
        }
    }

}
