/*
 * Row holder for a section binding that reports swipe state from its bound report item: view type
 * 0, swipeable from isFirstItem and swiped from isLastItem.
 */
package app.fleet.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SectionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeAssetViewHolder extends r4.j2_2 implements SwipeableItem {
    public final SectionBinding binding;
    public MaintenanceReportItem item;

    public SwipeAssetViewHolder(SectionBinding sectionBinding) {
        super(sectionBinding.getRoot());
        this.binding = sectionBinding;
    }

    @Override // app.fleet.ui.SwipeableItem
    public final int getViewType() {
        // Fixed at 0 whatever item is bound.
        return 0;
    }

    @Override // app.fleet.ui.SwipeableItem
    public final boolean isSwipeable() {
        // item must be assigned before either swipe query; otherwise
        // UninitializedPropertyAccessException is thrown.
        MaintenanceReportItem assetAlertRow = this.item;
        if (assetAlertRow != null) {
            return assetAlertRow.isFirstItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    @Override // app.fleet.ui.SwipeableItem
    public final boolean isSwiped() {
        MaintenanceReportItem assetAlertRow = this.item;
        if (assetAlertRow != null) {
            return assetAlertRow.isLastItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }
}
