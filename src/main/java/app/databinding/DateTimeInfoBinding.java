/*
 * Binds a telemetry row with two icons, three texts and a selection marker, driven by a telemetry
 * item and a Boolean selection flag. executeBindings takes and clears the dirty bits, then splits
 * the work by mask. Mask 5 covers the selection bit and the full-rebind bit, and mask 6 covers the
 * item bit and the full-rebind bit. For a dirty item it formats the update instant, resolves the
 * text and value sources and writes the icons and texts. For a dirty selection it sets the
 * visibility of the view held in mRoot.
 */
package app.databinding;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import component.BindingComponent;
import app.content.TextSource;
import app.fleet.model.FleetAssetTelemetryItem;
import com.jaldevik.jcblivelink.R;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class DateTimeInfoBinding extends CaseAssetCardBinding2 {
    public long mDirtyFlags = -1L;

    public DateTimeInfoBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private DateTimeInfoBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not in slot order, so
        // check that signature before moving any slot; the array has seven slots because
        // mapBindings is given 7.
        super(bindingComponent, view, (View) bindings[1], (ImageView) bindings[3], (TextView) bindings[6],
                (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mRoot.setTag(null);
        leadingIcon.setTag(null);
        primaryText.setTag(null);
        trailingIcon.setTag(null);
        secondaryText.setTag(null);
        tertiaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean selected = mSelected;
        FleetAssetTelemetryItem viewModel = mViewModel;
        // 0x1: selection changed, 0x2: view model changed, 0x4: full rebind
        long selectedDirty = 5L & dirtyFlags;
        // safeUnbox turns a null Boolean into false, so an unset selection counts as unselected.
        boolean isSelected = selectedDirty != 0L ? ViewDataBinding.safeUnbox(selected) : false;
        // Example: flags 1 after setSelected give 1 & 5 = 1, which refreshes visibility, and 1 & 6
        // = 0, which leaves icons and texts alone. Flags 4 after invalidateAll pass both masks.
        long viewModelDirty = dirtyFlags & 6L;
        String text = null;
        String resolvedValue;
        String resolvedText;
        int statusIconRes;
        int iconRes;
        if (viewModelDirty != 0L) {
            TextSource valueSource;
            TextSource textSource;
            String formattedTime;
            if (viewModel != null) {
                iconRes = viewModel.iconId;
                statusIconRes = viewModel.trafficLightIconId;
                valueSource = viewModel.value;
                textSource = viewModel.text;
                Instant updated = viewModel.updated;
                // A null instant yields an empty string, while a missing item yields null; either
                // way primaryText shows no text.
                if (updated != null) {
                    ZonedDateTime zonedDateTime = updated.atZone(ZoneId.systemDefault());
                    // Today's updates show only the time, older ones only the date
                    if (DateUtils.isToday(updated.toEpochMilli())) {
                        LocalTime localTime = zonedDateTime.toLocalTime();
                        // Localized SHORT style, so the shape of the time, such as a 12- or
                        // 24-hour clock, follows the device locale.
                        formattedTime = localTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
                    } else {
                        // An Instant carries no zone, so the formatter needs withZone to find date
                        // fields; without it, formatting throws.
                        formattedTime = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(updated);
                    }
                } else {
                    formattedTime = "";
                }
            } else {
                // A missing item clears both icons to resource 0 and all three texts to null.
                formattedTime = null;
                textSource = null;
                iconRes = 0;
                statusIconRes = 0;
                valueSource = null;
            }
            // Each source is resolved with the Context obtained from this.e, and a null source
            // leaves its text null.
            resolvedValue = valueSource != null ? valueSource.resolve(this.e.getContext()) : null;
            if (textSource != null) {
                text = textSource.resolve(this.e.getContext());
            }
            // The text variable is reused: it first holds the resolved text, which moves to
            // resolvedText, and then takes the formatted time destined for primaryText.
            resolvedText = text;
            text = formattedTime;
        } else {
            // These defaults are never written to views, because the same mask guards every write
            // below.
            resolvedText = null;
            iconRes = 0;
            statusIconRes = 0;
            resolvedValue = null;
        }
        if (selectedDirty != 0L) {
            BindingAdapters.setVisible(mRoot, isSelected);
        }
        if (viewModelDirty != 0L) {
            BindingAdapters.setImageRes(leadingIcon, iconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryText, text);
            BindingAdapters.setImageRes(trailingIcon, statusIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryText, resolvedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tertiaryText, resolvedValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which both masks include, so the next pass rewrites
            // every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        // Stored before bit 1 is raised, so the requested rebind applies this value.
        mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final boolean o(int i, int j, Object object) {
        return false;
    }
}
