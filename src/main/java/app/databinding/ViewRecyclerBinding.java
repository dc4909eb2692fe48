/*
 * Declares an abstract binding pairing a RecyclerView with text set through setText.
 * FleetAssetDetailsSectionBinding2 uses four of these as sections and sets their header text
 * through setText.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewRecyclerBinding extends androidx.databinding.n_2 {
   public String text;

   public final RecyclerView recyclerView;

   public ViewRecyclerBinding(Object component, View view, RecyclerView recyclerView) {
      super(0, view, component);
      this.recyclerView = recyclerView;
   }

   public abstract void setText(String text);
}
