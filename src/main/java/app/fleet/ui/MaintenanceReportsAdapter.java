/*
 * Feeds a RecyclerView two kinds of rows: one per maintenance report and, when more pages exist, a
 * trailing loading-spinner row. submitReports turns reports into items flagged first and last and
 * passes the list to w. f gives each item a view type, m inflates the matching holder, and k binds
 * it. Item classes, view types 0 and 1, and holder classes must stay paired across f, m and k.
 */
package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.ErrorLogger;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.MaintenanceReport;
import app.databinding.MaintenanceReportsBinding;
import app.reports.ReportItem;

import java.util.ArrayList;
import java.util.List;

public final class MaintenanceReportsAdapter extends r4.x0_2 {
    public final ReportItem handler;
    /**
     * Handed to each new LoadingSpinnerItem in submitReports.
     */
    public final kotlin.jvm.functions.Function0 moreAction;

    public MaintenanceReportsAdapter(ReportItem handler, FleetCallbackAdapter moreAction) {
        super(ListConstants.defaultSpacing);
        u3_2.I("handler", handler);
        this.handler = handler;
        this.moreAction = moreAction;
    }

    @Override
    public final int f(int position) {
        Keyed identifiedItem = (Keyed) v(position);
        if (identifiedItem instanceof MaintenanceReportItem) {
            return 0;
        }
        if (identifiedItem instanceof LoadingSpinnerItem) {
            return 1;
        }
        throw new androidx.fragment.app.w_2();
    }

    @Override
    public final void k(r4.j2_2 holder, int position) {
        Keyed identifiedItem = (Keyed) v(position);
        // Binds only when item and holder types agree; any other pairing leaves the holder
        // unchanged.
        if (identifiedItem instanceof MaintenanceReportItem && holder instanceof SwipeAssetViewHolder) {
            SwipeAssetViewHolder viewHolder = (SwipeAssetViewHolder) holder;
            MaintenanceReportItem maintenanceReportItem = (MaintenanceReportItem) identifiedItem;
            ReportItem handler = this.handler;
            u3_2.I("item", maintenanceReportItem);
            u3_2.I("handler", handler);
            viewHolder.item = maintenanceReportItem;
            MaintenanceReportsBinding binding = (MaintenanceReportsBinding) viewHolder.binding;
            binding.maintenanceItem = maintenanceReportItem;
            // Sets bit 1 of dirtyFlags while holding the binding's own monitor, before c(23) and
            // q() run.
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }
            binding.c(23);
            binding.q();
            viewHolder.binding.setHeader(handler);
        } else if (identifiedItem instanceof LoadingSpinnerItem && holder instanceof LoadingSpinnerViewHolder) {
            LoadingSpinnerViewHolder viewHolder = (LoadingSpinnerViewHolder) holder;
            LoadingSpinnerItem loadingSpinnerItem = (LoadingSpinnerItem) identifiedItem;
            u3_2.I("item", loadingSpinnerItem);
            // Binding the spinner row asks for the next page of reports.
            loadingSpinnerItem.onVisible.invoke();
        }
    }

    @Override
    public final void l(r4.j2_2 holder, int position, List payloads) {
        // Payloads are checked for null but otherwise ignored, so every partial update is a full
        // rebind through k.
        u3_2.I("payloads", payloads);
        k(holder, position);
    }

    @Override
    public final r4.j2_2 m(RecyclerView parent, int viewType) {
        u3_2.I("parent", parent);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Type 0 inflates maintenance_reports_item into a SwipeAssetViewHolder and type 1 builds a
        // LoadingSpinnerViewHolder; anything else throws with the type in the message.
        if (viewType == 0) {
            MaintenanceReportsBinding binding = (MaintenanceReportsBinding) androidx.databinding.n_2.k(from, R.layout.maintenance_reports_item, parent, false, androidx.databinding.e_2.b);
            u3_2.H("inflate(layoutInflater, parent, false)", binding);
            return new SwipeAssetViewHolder(binding);
        }
        if (viewType != 1) {
            throw new RuntimeException(ErrorLogger.join("Unexpected view type: ", viewType));
        }
        return new LoadingSpinnerViewHolder(com.google.firebase.crashlytics.internal.common.j0_2.u(from, parent));
    }

    public final void submitReports(List<MaintenanceReport> reports, boolean showMore) {
        u3_2.I("reports", reports);
        ArrayList arrayList = new ArrayList();
        List<MaintenanceReport> list = reports;
        ArrayList reportItems = new ArrayList(di.g_2.X0(list, 10));
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            // index can only go negative after int overflow, and that branch always ends by
            // throwing.
            if (index < 0) {
                com.bumptech.glide.e_2.S0();
                throw null;
            }
            MaintenanceReport maintenanceReport = (MaintenanceReport) obj;
            // isFirst holds only at index 0. isLast stays true only when showMore is false and
            // index equals e_2.i0(reports), so with showMore true no report is marked last because
            // the spinner row follows.
            boolean isLast = true;
            boolean isFirst = index == 0;
            if (index != com.bumptech.glide.e_2.i0(reports) || showMore) {
                isLast = false;
            }
            reportItems.add(new MaintenanceReportItem(maintenanceReport, isFirst, isLast));
            index = nextIndex;
        }
        kh.n_2.b1(reportItems, arrayList);
        // The spinner gets moreAction and the list's size at that moment, and add places it at the
        // end of the list.
        if (showMore) {
            arrayList.add(new LoadingSpinnerItem(this.moreAction, Integer.valueOf(arrayList.size())));
        }
        w(arrayList);
    }
}
