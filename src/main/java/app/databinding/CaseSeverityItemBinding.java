/*
 * Binds a case severity row. Two text views show the severity's info text and display name, and a
 * button passes taps to a click listener aimed at the current CaseItem. setItem sets bit 0x1 and
 * l() sets 0x4. d() clears the flags under the lock, then refreshes the button listener when 0x1
 * or 0x4 is set, and the texts when 0x2 or 0x4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.CaseSeverity;
import component.BindingComponent;
import items.CaseItem;

public final class CaseSeverityItemBinding extends BaseSeverityBinding {
    public long dirtyFlags = 0xffffffffffffffffL;


    @NonNull
    public final Button button;
    @Nullable
    public CaseClickListener clickHandler;

    public CaseSeverityItemBinding(@NonNull View view, @NonNull BindingComponent component) {
        this(view, component, n_2.n(component, view, 4, null, null));
    }

    private CaseSeverityItemBinding(View view, BindingComponent component, Object[] bindings) {
        // The order is swapped here: bindings[2] becomes the title view and bindings[1] the
        // subtitle, while bindings[3] is the button and bindings[0] the root.
        super(component, view, (TextView) bindings[2], (TextView) bindings[1]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.l();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CaseItem item = this.item;
        CaseClickListener itemHandler2 = null;
        CaseSeverity severity = this.severity;
        // With a null item the handler stays null, so the button's listener is set to null on that
        // pass.
        if ((dirtyFlags & 0x5L) != 0L && item != null) {
            itemHandler2 = this.clickHandler;

            if(itemHandler2 == null) {
                itemHandler2 = new CaseClickListener(7);
                this.clickHandler = itemHandler2;
            }

            itemHandler2.target = item;
        }
        int severityDisplayInfoResId = 0;
        int severityDisplayNameResId = 0;
        // Both resource ids stay 0 when severity is null; otherwise they come from the severity
        // itself.
        if ((dirtyFlags & 0x6L) != 0L) {
            if (severity != null) {
                severityDisplayNameResId = severity.getDisplayNameResId();
                severityDisplayInfoResId = severity.getDisplayInfoResId();
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // The title receives the info text and the subtitle the display name, both by resource
            // id.
            this.titleText.setText((severityDisplayInfoResId));

                    this.subtitleText.setText((severityDisplayNameResId));

        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.button.setOnClickListener(itemHandler2);
        }

    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Stores the item and sets bit 0x1, so the next pass points the reused listener at this item.
     */
    @Override
    public final void setItem(@Nullable CaseItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        c(15);
        super.q();
    }
}
