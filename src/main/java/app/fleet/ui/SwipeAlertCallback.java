/*
 * Swipe handling for alert rows: only CurrentAlertViewHolder rows can move, and onChildDraw paints
 * a highlight, a divider strip and a tick icon behind the row as it is dragged left. Reordering is
 * refused, onSwiped does nothing, and clearView slides the row back and acknowledges its alert.
 * Rows of any other holder type are left untouched by every callback.
 */
package app.fleet.ui;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.R;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeAlertCallback extends ItemTouchHelper.Callback {
    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        com.ibm.icu.impl.u3_2.I("recyclerView", recyclerView);
        com.ibm.icu.impl.u3_2.I("viewHolder", viewHolder);
        // Other holders get 0, so ItemTouchHelper never starts a drag or swipe on them; only alert
        // rows get a nonzero flag.
        return viewHolder instanceof CurrentAlertViewHolder ? 1024 : 0;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f10, float dY, int actionState, boolean isCurrentlyActive) {
        com.ibm.icu.impl.u3_2.I("c", canvas);
        com.ibm.icu.impl.u3_2.I("recyclerView", recyclerView);
        com.ibm.icu.impl.u3_2.I("viewHolder", viewHolder);
        if (!(viewHolder instanceof CurrentAlertViewHolder)) {
            return;
        }
        CurrentAlertViewHolder currentAlertViewHolder = (CurrentAlertViewHolder) viewHolder;
        ViewDataBinding viewDataBinding = currentAlertViewHolder.binding;
        // The row root is moved by dX directly, so the drawing below fills the gap it leaves on
        // the right.
        viewDataBinding.getRoot().setTranslationX(f10);
        View view = viewDataBinding.getRoot();
        int dimensionPixelSize = view.getResources().getDimensionPixelSize(R.dimen.asset_alerts_swipe_icon_size);
        int dimensionPixelSize2 = view.getResources().getDimensionPixelSize(R.dimen.screen_margin);
        int dimensionPixelSize3 = view.getResources().getDimensionPixelSize(R.dimen.asset_alerts_swipe_divider_width);
        View view2 = viewHolder.itemView;
        // Division binds first: top 100, bottom 300 and icon 48 give 100 - 150 + 48 = -2, the
        // inset used for the clip rectangle.
        int i10 = view2.getTop() - view2.getBottom() / 2 + dimensionPixelSize;
        ColorDrawable colorDrawable = currentAlertViewHolder.highlightBackground;
        Drawable drawable = currentAlertViewHolder.tickIcon;
        if (f10 < 0.0f) {
            // Left edge of the uncovered area, kept at least one screen margin from the left:
            // right 1080 and dX -200 give 880.
            int max = Math.max(view2.getRight() + ((int) f10), dimensionPixelSize2);
            colorDrawable.setBounds(max, viewHolder.itemView.getTop() + dimensionPixelSize3, viewHolder.itemView.getRight(), viewHolder.itemView.getBottom());
            colorDrawable.draw(canvas);
            ColorDrawable colorDrawable2 = new ColorDrawable(view.getContext().getColor(R.color.grey_300));
            int i11 = max - dimensionPixelSize2;
            // A strip as tall as the divider width along the row top, starting one margin left of
            // that edge.
            colorDrawable2.setBounds(i11, viewHolder.itemView.getTop(), Math.max(viewHolder.itemView.getRight(), dimensionPixelSize2), viewHolder.itemView.getTop() + dimensionPixelSize3);
            colorDrawable2.draw(canvas);
            // The tick icon only shows once the swipe is wider than the icon.
            if (drawable == null || f10 >= dimensionPixelSize * (-1)) {
                return;
            }
            // With a 48 px icon, a dX of -30 draws no icon while -200 draws it.
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            View view3 = viewHolder.itemView;
            // The icon sits near the right edge: width 1080, icon 48 and height 200 give 1080 - 48
            // - 38 = 994, and its top sits (200 - 48) / 2 = 76 below the row top.
            int width = (view3.getWidth() - intrinsicWidth) - ((view3.getHeight() - intrinsicHeight) / 4);
            int top = ((viewHolder.itemView.getHeight() - intrinsicHeight) / 2) + viewHolder.itemView.getTop();
            drawable.setBounds(width, top, intrinsicWidth + width, intrinsicHeight + top);
            DisplayCompat.clipOutRect(canvas, max - dimensionPixelSize - i10 * 2, viewHolder.itemView.getTop() + i10, max, viewHolder.itemView.getBottom() - i10);
            drawable.draw(canvas);
            return;
        }
        // For dX of zero or more, empty bounds make both drawables paint nothing.
        colorDrawable.setBounds(0, 0, 0, 0);
        colorDrawable.draw(canvas);
        if (drawable != null) {
            drawable.setBounds(0, 0, 0, 0);
        }
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        com.ibm.icu.impl.u3_2.I("recyclerView", recyclerView);
        com.ibm.icu.impl.u3_2.I("viewHolder", viewHolder);
        // Returning false refuses every reorder attempt.
        return false;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        com.ibm.icu.impl.u3_2.I("viewHolder", viewHolder);
        if (viewHolder instanceof CurrentAlertViewHolder) {
            CurrentAlertViewHolder currentAlertViewHolder = (CurrentAlertViewHolder) viewHolder;
            // clearView runs once the user's interaction with the row ends, so the row animates
            // back over 300 ms and the alert is acknowledged on every release, not only after a
            // full swipe.
            currentAlertViewHolder.binding.getRoot().animate().translationX(0.0f).setDuration(300L).start();
            CurrentAlertItem swipeActionData = currentAlertViewHolder.item;
            if (swipeActionData != null) {
                String resourceId = swipeActionData.alert.getResourceId();
                swipeActionData.onAcknowledgeAlert.invoke(resourceId);
                return;
            }
            // An unset item throws UninitializedPropertyAccessException here, after the snap-back
            // animation has already started.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
    }
}
