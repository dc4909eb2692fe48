/*
 * Abstract binding for a layout with two RecyclerViews, primaryList and secondaryList, and a
 * TextSource view model that concrete subclasses store and apply through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.content.TextSource;

public abstract class RecyclerBinding5 extends androidx.databinding.n_2 {
   public TextSource mViewModel;
   public final RecyclerView primaryList;
   public final RecyclerView secondaryList;

   public RecyclerBinding5(Object bindingComponent, View root, RecyclerView primaryList, RecyclerView secondaryList) {
      super(0, root, bindingComponent);
      this.primaryList = primaryList;
      this.secondaryList = secondaryList;
   }

   public abstract void setViewModel(TextSource viewModel);
}
