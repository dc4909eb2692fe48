/*
 * Abstract binding base for a report section that holds its dividers, error and loading groups,
 * content and footer layouts and status text, plus a ReportItem header and a
 * MaintenanceReportItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.n_2;

import app.fleet.ui.MaintenanceReportItem;
import app.reports.ReportItem;

public abstract class SectionBinding extends n_2 {

  public static final int INITIAL_STATE = 0;

  public final View divider;

  public final Group errorGroup;

  public final Group loadingGroup;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final TextView statusText;

  public final View dividerBottom;

  public ReportItem header;

  public MaintenanceReportItem maintenanceItem;

  public SectionBinding(Object obj, View view, View view2, Group group, Group group2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, View view3) {
    super(0, view, obj);
    this.divider = view2;
    this.errorGroup = group;
    this.loadingGroup = group2;
    this.contentLayout = constraintLayout;
    this.footerLayout = constraintLayout2;
    this.statusText = textView;
    this.dividerBottom = view3;
  }

  /**
   * Subclasses decide how a header is applied; the base only stores the views given to its
   * constructor, in parameter order.
   */
  public abstract void setHeader(ReportItem reportItem);
}
