/*
 * Shows a maintenance history list made of an optional header, one row per job and an optional
 * loading spinner at the end. submitJobs turns MaintenanceJob data into row items, with colours
 * and first/last flags, and submits them with w. f maps each item to its view type (job 0, spinner
 * 1, header 2), m inflates the matching holder, and k binds it. The context is captured in j when
 * the adapter is attached to a RecyclerView, and submitJobs uses it to read the "no service"
 * string.
 */
package app.fleet.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ColoredText;
import app.content.PlainText;
import app.databinding.MaintenanceJobBinding;
import app.databinding.ViewModelBaseBinding;
import app.injection.ErrorLogger;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.MaintenanceJob;

import java.util.ArrayList;
import java.util.List;

import r4.j2_2;
import r4.x0_2;

public final class MaintenanceHistoryAdapter extends x0_2 {

    /**
     * Null until j runs; while it is null, submitJobs cannot look up the "no service" text.
     */
    public Context context;
    /**
     * Given to job rows through setSummary and to the header's bind.
     */
    public final MaintenanceHistoryFragment handler;
    /**
     * Becomes the spinner's visibility callback in submitJobs.
     */
    public final kotlin.jvm.functions.Function0 onShowMore;

    public MaintenanceHistoryAdapter(
            MaintenanceHistoryFragment handler,
            FleetCallbackAdapter onShowMore
    ) {
        super(ListDefaults2.defaults);
        this.handler = handler;
        this.onShowMore = onShowMore;
    }

    @Override
    public final int f(int position) {
        JobIdentifiable item = (JobIdentifiable) this.v(position);
        int viewType;
        if (item instanceof MaintenanceHistoryHeaderItem) {
            viewType = 2;
        } else if (item instanceof MaintenanceHistoryJob) {
            viewType = 0;
        } else {
            // Any other item type ends in the w_2 throw.
            if (!(item instanceof MaintenanceHistoryLoadingSpinnerItem)) {
                throw new androidx.fragment.app.w_2();
            }
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public final void j(RecyclerView recyclerView) {
        u3_2.I("recyclerView", recyclerView);
        this.context = recyclerView.getContext();
    }

    @Override
    public final void k(j2_2 holder, int position) {
        JobIdentifiable item = (JobIdentifiable) this.v(position);
        // A job row is bound only when both the item and the holder are of the job kind;
        // mismatched pairs in any branch are skipped without error.
        if (item instanceof MaintenanceHistoryJob && holder instanceof MaintenanceItemViewHolder) {
            MaintenanceItemViewHolder jobHolder = (MaintenanceItemViewHolder) holder;
            MaintenanceHistoryJob job = (MaintenanceHistoryJob) item;
            MaintenanceHistoryFragment handler = this.handler;
            u3_2.I("item", job);
            u3_2.I("handler", handler);
            jobHolder.item = job;
            MaintenanceJobBinding binding = jobHolder.binding;
            binding.mViewModel = job;
            synchronized (binding) {
                // Job rows set dirty bit 2 under the binding's lock, after mViewModel is stored
                // and before c(23) and q() run.
                binding.dirtyFlags |= 2L;
            }
            binding.c(23);
            binding.q();
            // The handler is set after q(), on the same binding.
            jobHolder.binding.setSummary(handler);
        } else if (item instanceof MaintenanceHistoryLoadingSpinnerItem && holder instanceof LoadingSpinnerViewHolder) {
            MaintenanceHistoryLoadingSpinnerItem spinnerItem = (MaintenanceHistoryLoadingSpinnerItem) item;
            u3_2.I("item", spinnerItem);
            // The callback runs on every bind of the spinner, so each time the spinner comes into
            // view it can trigger onShowMore.
            spinnerItem.onVisible.invoke();
        } else if (item instanceof MaintenanceHistoryHeaderItem && holder instanceof ItemHandlerViewHolder) {
            ((ItemHandlerViewHolder) holder).bind((MaintenanceHistoryHeaderItem) item, this.handler);
        }
    }

    @Override
    public final void l(j2_2 holder, int position, List payloads) {
        u3_2.I("payloads", payloads);
        // Payloads are ignored; partial rebinds go through the full k bind.
        this.k(holder, position);
    }

    @Override
    public final j2_2 m(RecyclerView parent, int viewType) {
        u3_2.I("parent", parent);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        j2_2 holder;
        switch (viewType) {
            case 0: {
                int initFlag = MaintenanceJobBinding.NONE;
                MaintenanceJobBinding binding = (MaintenanceJobBinding) n_2.k(layoutInflater, R.layout.maintenance_history_item, parent, false, androidx.databinding.e_2.b);
                u3_2.H("inflate(layoutInflater, parent, false)", binding);
                holder = new MaintenanceItemViewHolder(binding);
                break;
            }
            case 1: {
                // The spinner row's binding comes from j0_2.u with the inflater and parent.
                com.google.firebase.crashlytics.internal.common.j0_2 binding = com.google.firebase.crashlytics.internal.common.j0_2.u(layoutInflater, parent);
                holder = new LoadingSpinnerViewHolder(binding);
                break;
            }
            case 2: {
                int initFlag = ViewModelBaseBinding.LOCAL_FIELD_COUNT;
                ViewModelBaseBinding binding = (ViewModelBaseBinding) n_2.k(layoutInflater, R.layout.maintenance_history_header, parent, false, androidx.databinding.e_2.b);
                u3_2.H("inflate(layoutInflater, parent, false)", binding);
                holder = new ItemHandlerViewHolder(binding);
                break;
            }
            default:
                // Reached when f and m disagree about view types.
                throw new RuntimeException(ErrorLogger.join("Unexpected view type: ", viewType));
        }

        return holder;
    }

    /**
     * Builds the list items from the maintenance jobs and submits them.
     *
     * @param maintenanceJobs the maintenance jobs to show
     * @param showHeader      whether a header item is added before the jobs
     * @param showSpinner     whether a loading spinner item is added after the jobs
     */
    public final void submitJobs(
            List maintenanceJobs,
            boolean showHeader,
            boolean showSpinner
    ) {
        u3_2.I("maintenanceJobs", maintenanceJobs);
        // Items are collected in display order: the header, then the jobs, then the spinner.
        ArrayList items = new ArrayList<>();
        if (showHeader) {
            items.add(new MaintenanceHistoryHeaderItem());
        }

        Iterable jobs = (Iterable) maintenanceJobs;
        ArrayList jobItems = new ArrayList<>(di.g_2.X0(jobs, 10));
        int index = 0;

        for (Object element : jobs) {
            int nextIndex = index + 1;
            String noServiceText = null;
            if (index < 0) {
                com.bumptech.glide.e_2.S0();
                throw null;
            }

            MaintenanceJob job = (MaintenanceJob) element;
            String jobCompletedBy = job.getCompletedBy();
            Context context = this.context;
            if (context != null) {
                // The localized text is read for every job; when completedBy equals it, the row is
                // coloured red_500, otherwise grey_800.
                noServiceText = context.getString(R.string.maintenance_history_item_no_service);
            }
            int colorRes = u3_2.z(jobCompletedBy, noServiceText) ? R.color.red_500 : R.color.grey_800;
            String completedBy = job.getCompletedBy();
            // A null completedBy is shown as "-".
            if (completedBy == null) completedBy = "-";

            ColoredText completedByText =
                    new ColoredText(new PlainText(completedBy), colorRes);

            // For example, the name "Oil change" with the interval "6 months" becomes "Oil change
            // / 6 months"; with no interval, the name is shown alone.
            String scheduleName = job.getScheduleInterval() != null ? job.getScheduleName() + " / " + job.getScheduleInterval() : job.getScheduleName();
            jobItems.add(
                    new MaintenanceHistoryJob(
                            job.getJobId(),
                            scheduleName,
                            job.getType(),
                            job.getCompleted(),
                            u3_2.z(job.getType(), "microlise"),
                            completedByText,
                            index == 0 && !showHeader,
                            index == com.bumptech.glide.e_2.i0(maintenanceJobs) && !showSpinner
                    )
            );
            index = nextIndex;
        }

        kh.n_2.b1(jobItems, items);
        if (showSpinner) {
            // The list's size at this point becomes the spinner's rebind key, so a list of a
            // different length yields a spinner with a different key.
            Integer itemCount = items.size();
            items.add(new MaintenanceHistoryLoadingSpinnerItem(this.onShowMore, itemCount));
        }

        this.w(items);
    }
}
