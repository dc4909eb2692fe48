/*
 * Binds one MaintenanceReportItem row of a reports list: executeBindings builds a "date,
 * separator, type" status text and ready, loading and failed flags from the item's report and
 * shows the matching groups, and a tap on the footer starts a download of that report through the
 * fragment's view model. The row is rebuilt when bit 0x1 or 0x4 (full invalidation) is set, and
 * setHeader marks 0x2. Because executeBindings tests only 0x5 and 0x4, setting the header alone
 * changes no view; the header is read only at click time.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import adapters.BindingAdapters;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.content.CompositeText;
import app.content.EmptyText;
import app.content.PlainText;
import app.content.ResourceText;
import app.content.TextSource;
import app.fleet.ui.MaintenanceReportItem;
import app.fleet.ui.MaintenanceReportTypeSwitchMap;
import app.fleet.ui.MaintenanceReportsFragment;
import app.reports.ReportItem;
import app.jobs.MaintenanceReportDownloader;
import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.data.models.MaintenanceReport;
import com.jaldevik.jcblivelink.data.models.MaintenanceReportStatus;
import com.jaldevik.jcblivelink.data.models.MaintenanceReportType;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel;
import com.jaldevik.jcblivelink.R;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class MaintenanceReportsBinding extends SectionBinding implements ClickHandler {
    public static final SparseIntArray viewIds;
    public final j0_2 clickListener;
    public long dirtyFlags = -1L;

    static {
        (viewIds = new SparseIntArray()).put(R.id.content, 8);
        MaintenanceReportsBinding.viewIds.put(com.jaldevik.jcblivelink.R.id.download, 9);
        MaintenanceReportsBinding.viewIds.put(com.jaldevik.jcblivelink.R.id.report_generating, 10);
        MaintenanceReportsBinding.viewIds.put(com.jaldevik.jcblivelink.R.id.loading, 11);
        MaintenanceReportsBinding.viewIds.put(com.jaldevik.jcblivelink.R.id.report_failed, 12);
        MaintenanceReportsBinding.viewIds.put(com.jaldevik.jcblivelink.R.id.error, 13);
    }

    public MaintenanceReportsBinding(final View root, final BindingComponent bindingComponent) {
        // 14 slots: 0 to 7 from the layout's bound views and 8 to 13 from viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, MaintenanceReportsBinding.viewIds));
    }

    private MaintenanceReportsBinding(final View root, final BindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, root, (View) mapBindings[7], (Group) mapBindings[6], (Group) mapBindings[5], (ConstraintLayout) mapBindings[4], (ConstraintLayout) mapBindings[2], (TextView) mapBindings[3], (View) mapBindings[1]);
        
        final ConstraintLayout content = (ConstraintLayout) mapBindings[8];
        final ImageView download = (ImageView) mapBindings[9];
        final ImageView error = (ImageView) mapBindings[13];
        final ProgressBar loading = (ProgressBar) mapBindings[11];
        final TextView reportFailed = (TextView) mapBindings[12];
        final TextView reportGenerating = (TextView) mapBindings[10];
        this.divider.setTag(null);
        this.errorGroup.setTag(null);
        this.loadingGroup.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.statusText.setTag(null);
        this.dividerBottom.setTag(null);
        root.setTag(com.jaldevik.jcblivelink.R.id.dataBinding, this);
        this.clickListener = new j0_2(1, 1, this);
        this.invalidateAll();
    }

    @Override
    public final void setHeader(final ReportItem header) {
        this.header = header;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(0xF);
        this.requestRebind();
    }

    @Override
    public final boolean o(final int n, final int n2, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MaintenanceReportItem contentModel = this.maintenanceItem;
        CompositeText type = null;
        boolean isReady = false;
        boolean isFailed = false;
        boolean isLoading = false;
        boolean isFirstItem = false;
        boolean isLastItem = false;
        // Bit 0x1 or 0x4 recomputes everything from maintenanceItem; with a null item the status
        // is null, all three flags stay false and the status text is null.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            MaintenanceReport report = null;
            if (contentModel != null) {
                isLastItem = contentModel.isLastItem;
                isFirstItem = contentModel.isFirstItem;
                report = contentModel.report;
                // Two-part status text joined by the separator string: the generated instant
                // formatted as a short localized date in the device's default zone, then the
                // report type label. Example: a PDF report with a generated time yields that
                // date's short form and the PDF type resource around the separator.
                final TextSource[] parts = new TextSource[2];
                final Instant generated = report.getGenerated();
                // EmptyText is the fallback for both parts: for the date when generated is null,
                // and for the type when the case number is neither 1 nor 2.
                TextSource typeText = EmptyText.INSTANCE;
                TextSource date;
                if (generated != null) {
                    final Instant generated1 = report.getGenerated();
                    final String formatted = generated1 != null
                            ? DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(generated1) : "";
                    date = new PlainText(formatted);
                } else {
                    date = typeText;
                }
                parts[0] = date;
                final MaintenanceReportType reportType = report.getType();
                int n;
                // A null type maps to -1 and so falls through to EmptyText; otherwise the switch
                // map turns the enum ordinal into a case number, where 1 selects the PDF label and
                // 2 the CSV label.
                if (reportType == null) {
                    n = -1;
                } else {
                    n = MaintenanceReportTypeSwitchMap.$SwitchMap$com$jcb$jcblivelink$data$models$MaintenanceReportType[reportType.ordinal()];
                }
                if (n != 1) {
                    if (n == 2) {
                        typeText = new ResourceText(com.jaldevik.jcblivelink.R.string.report_type_csv, new Object[0]);
                    }
                } else {
                    typeText = new ResourceText(com.jaldevik.jcblivelink.R.string.report_type_pdf, new Object[0]);
                }
                parts[1] = typeText;
                type = new CompositeText(com.jaldevik.jcblivelink.R.string.maintenance_report_separator, parts);
            }
            MaintenanceReportStatus status;
            if (report != null) {
                status = report.getStatus();
            } else {
                status = null;
            }
            // status is a single value, so at most one flag is true; any other or null status
            // leaves all three false, so neither group nor the footer is made visible and
            // contentLayout gets enabled false.
            isReady = status == MaintenanceReportStatus.READY;
            isLoading = status == MaintenanceReportStatus.LOADING;
            isFailed = status == MaintenanceReportStatus.FAILED;
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // divider follows isLastItem and dividerBottom follows isFirstItem.
            BindingAdapters.setVisible(this.divider, isLastItem);
            // The error group (report_failed, error) is shown for FAILED and the loading group
            // (report_generating, loading) for LOADING.
            BindingAdapters.setVisible(this.errorGroup, isFailed);
            BindingAdapters.setVisible(this.loadingGroup, isLoading);
            // Only a READY report enables the content and shows the footer that carries the
            // download listener.
            BindingAdapters.setEnabled(this.contentLayout, isReady);
            BindingAdapters.setVisible(this.footerLayout, isReady);
            BindingAdapters.setText(this.statusText, type);
            BindingAdapters.setVisible(this.dividerBottom, isFirstItem);
        }
        // The footer's listener is attached only on full invalidation; onClick reads header and
        // item when tapped, so changing them needs no rebinding here.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.footerLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(final View view, final int n) {
        final ReportItem header = this.header;
        final MaintenanceReportItem contentModel = this.maintenanceItem;
        if ((header != null ? 1 : 0) != 0 && (contentModel != null ? 1 : 0) != 0) {
            final MaintenanceReport report = contentModel.report;
            final MaintenanceReportsFragment maintenanceReportsFragment = (MaintenanceReportsFragment) header;
            com.ibm.icu.impl.u3_2.I("maintenanceReport", report);
            final MaintenanceReportsViewModel maintenanceReportsViewModel = (MaintenanceReportsViewModel) maintenanceReportsFragment.getViewModel();
            com.bumptech.glide.d_2.a0(BindingAdapters.getViewModelScope(maintenanceReportsViewModel), null, null, new MaintenanceReportDownloader(maintenanceReportsViewModel, report, null), 3);
            Toast.makeText(maintenanceReportsFragment.requireContext(), maintenanceReportsFragment.getString(com.jaldevik.jcblivelink.R.string.webview_download_pdf_status), Toast.LENGTH_SHORT).show();
        }
    }
}
