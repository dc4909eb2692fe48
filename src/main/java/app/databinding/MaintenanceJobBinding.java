/*
 * Binds one MaintenanceHistoryJob onto a FrameLayout row: who completed the job, the completion
 * date, a schedule type label, the schedule name and an icon whose visibility follows the job. d()
 * builds text sources from the job, resolves them to strings and writes them into the views under
 * mask 6, so only bit 2 or the initial bit 4 from l() refreshes them. The fragment set through
 * setSummary is read only on click. There, together with the job, it drives navigation along
 * action_maintenanceFragment_to_maintenanceHistoryFragment with the job id.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.content.ColoredText;
import app.content.PlainText;
import app.content.ResourceText;
import app.content.TextSource;
import app.device.BindingUtils;
import app.fleet.ui.MaintenanceHistoryJob;
import app.fleet.ui.MaintenanceHistoryFragment;
import androidx.navigation.NavController;
import com.google.android.material.datepicker.j0_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class MaintenanceJobBinding extends SummaryBinding implements ClickHandler {
    public long dirtyFlags;
    public final FrameLayout rootFrame;

    public final j0_2 clickListener2;

    public MaintenanceJobBinding(View view, BindingComponent bindingComponent) {
        // viewIds places the divider at slot 6 and the continue arrow at slot 7, out of the eight
        // slots requested, with the root at 0.
        this(view, bindingComponent, n(bindingComponent, view, 8, null, viewIds));
    }

    private MaintenanceJobBinding(View view, BindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[2], (ImageView) objArr[1], (TextView) objArr[3]);
        this.dirtyFlags = -1;

        ImageView continueArrow = (ImageView) objArr[7];
        View divider = (View) objArr[6];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        this.statusView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.clickListener2 = new j0_2(1, 1, this);
        l();
    }

    @Override
    public void onClick(View view, int n) {
        MaintenanceHistoryFragment summary = this.mSummary;
        MaintenanceHistoryJob data = this.mViewModel;
        // The fragment and the job must both be set; if either is null the click does nothing.
        if ((summary != null) && (data != null)) {
            String jobId = data.jobId;
            MaintenanceHistoryFragment fragment = summary;
            u3_2.I("jobId", jobId);
            NavController navController = BindingUtils.findNavController(fragment);
            Bundle args = new Bundle();
            args.putString("jobId", jobId);
            navController.navigate(R.id.action_maintenanceFragment_to_maintenanceHistoryFragment, args, null);
        }
    }

    @Override
    public void d() {

        long j;
        ColoredText completedBy;
        String scheduleName;
        String type;
        String completedDate;
        int iconVisibility = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MaintenanceHistoryJob data = this.mViewModel;
        // Mask 6 is bit 2 plus the initial bit 4; bit 1 from setSummary is left out because the
        // fragment only matters in onClick.
        long j2 = j & 6;
        if (j2 != 0) {
            ResourceText typeText;
            TextSource completedText;
            boolean iconVisible;
            if (data != null) {
                String scheduleType = data.type;
                // The type label is chosen by testing data.type against two literals with u3_2.z.
                // A type matching "self" yields the custom schedule string, and a type matching
                // neither literal yields the missing-value string.
                if (u3_2.z(scheduleType, "microlise")) {
                    typeText = new ResourceText(R.string.schedule_context_type_service);
                } else if (u3_2.z(scheduleType, "self")) {
                    typeText = new ResourceText(R.string.schedule_context_type_custom);
                } else {
                    typeText = new ResourceText(R.string.maintenance_value_missing);
                }
                completedBy = data.completedBy;
                Instant completed = data.completed;

                // An Instant has no zone of its own, so the formatter gets the system default zone
                // before a localized date can be produced from it; a null completion time shows
                // the missing-value string instead.
                if (completed != null) {
                    completedText = new PlainText(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(completed));
                } else {
                    completedText = new ResourceText(R.string.maintenance_value_missing);
                }
                iconVisible = data.isBrandLogoVisible;
                scheduleName = data.scheduleName;
            } else {
                // With no job every text becomes null and the icon flag false, so the views are
                // cleared and the icon is hidden.
                scheduleName = null;
                typeText = null;
                completedBy = null;
                completedText = null;
                iconVisible = false;
            }
            if (j2 != 0) {
                if (iconVisible) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // The text sources are resolved to plain strings here; a null source stays null and
            // clears its view.
            type = typeText != null ? typeText.resolve(e.getContext()) : null;
            completedDate = completedText != null ? completedText.resolve(e.getContext()) : null;
            // A hidden icon uses 8 (GONE), so it gives up its layout space; a visible one keeps
            // the default 0.
            if (!iconVisible) {
                iconVisibility = 8;
            }
        } else {
            completedDate = null;
            type = null;
            completedBy = null;
            scheduleName = null;
        }
        if ((j & 6) != 0) {
            TextView titleView = this.titleView;
            u3_2.I("textView", titleView);
            u3_2.I("text", completedBy);
            // completedBy is the one value set through setStyledText; the other fields are plain
            // strings set with TextViewBindingAdapter.setText.
            BindingAdapters.setStyledText(titleView, com.bumptech.glide.e_2.t0(completedBy));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, completedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, type);
            this.iconView.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, scheduleName);
        }
        // The click listener is attached once, on the initial pass from l().
        if ((j & 4) != 0) {
            this.rootFrame.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        q();
    }

    @Override
    public boolean o(int n, int n2, Object o) {

        return false;
    }

    @Override
    public void setSummary(MaintenanceHistoryFragment summary) {
        // Marks bit 1, which d() never reads; the stored fragment matters only to onClick.
        this.mSummary = summary;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        c(15);
        q();
    }

    /**
     * Maps the divider and continue-arrow layout ids to slots 6 and 7 of the array that the
     * private constructor reads.
     */
    public static final SparseIntArray viewIds;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 6);
        sparseIntArray.put(R.id.continue_arrow, 7);
    }
}
