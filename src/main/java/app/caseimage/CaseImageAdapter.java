/*
 * Shows a list of case images, optionally led by an add entry, and sends taps back to two
 * listeners. A caller sets items, showAddItem and deleteVisible, then calls buildItems, which
 * wraps each image in an ImageItem, prepends an AddItem when asked, and submits the result.
 * RecyclerView then asks getItemViewType for each position: add entries map to 0 and image entries
 * to 1. onCreateViewHolder inflates the matching layout and gives the holder lambdas that forward
 * to the listeners. onBindViewHolder only updates image rows, pushing the current item's URI into
 * the row binding.
 */
package app.caseimage;

import androidx.recyclerview.widget.ListAdapter;

import android.view.LayoutInflater;

import androidx.databinding.n_2;
import android.view.ViewGroup;
import androidx.fragment.app.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.databinding.ErrorIconBinding;
import app.databinding.ImageButtonBinding;
import app.databinding.ListItemBinding4;

import app.fleet.ui.ItemDiffCallback;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.media.state.UriSource;


public final class CaseImageAdapter extends ListAdapter {
  public final AddClickListener addClickListener;
  public final ImageListener imageListener;
  /**
   * Fixed at 1 for image rows, while add rows use 0; onCreateViewHolder treats any non-zero type
   * as an image row.
   */
  public final int imageViewType;
  /**
   * Source images, read as UriSource, that buildItems turns into rows; starts empty, and the shown
   * list stays empty until buildItems is first called.
   */
  public List items;
  /**
   * When true, buildItems inserts an add entry at index 0.
   */
  public boolean showAddItem;
  /**
   * Copied into each ImageItem by buildItems, so a change only shows after another buildItems
   * call.
   */
  public boolean deleteVisible;

  public CaseImageAdapter(AddClickListener addClickListener, ImageListener imageListener) {
    super(new ItemDiffCallback(18));
    this.addClickListener = addClickListener;
    this.imageListener = imageListener;
    this.imageViewType = 1;
    this.items = EmptyList.INSTANCE;
    this.showAddItem = true;
    this.deleteVisible = true;
  }

  @Override
  public final int getItemViewType(int position) {
    // Reads the list last submitted, not items; with the add entry shown, image i of items sits at
    // position i+1.
    StatusWithHint listItem = (StatusWithHint) getCurrentList().get(position);
    int viewType = this.imageViewType;
    if (listItem instanceof AddItem) {
      viewType = 0;
    } else {
      if (!(listItem instanceof ImageItem)) {
        // Any row that is neither an add entry nor an image entry is rejected with an exception.
        throw new w_2();
      }
    }

    return viewType;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Only image rows are updated per bind; add rows keep what their constructor set.
    BaseImageViewHolder holder = (BaseImageViewHolder) viewHolder;
    StatusWithHint listItem = (StatusWithHint) getCurrentList().get(position);
    if (holder instanceof ImageItemViewHolder && listItem instanceof ImageItem) {
      ImageItemViewHolder imageHolder = (ImageItemViewHolder) holder;
      ImageItem item = (ImageItem) listItem;
      u3_2.I("item", item);
      // Recycled holders get their item replaced on every bind, so the holder always reflects the
      // row at this position.
      imageHolder.item = item;
      ErrorIconBinding binding = imageHolder.binding;
      String imageUrl = item.caseImage.getUri();
      ImageButtonBinding bindingImpl = (ImageButtonBinding) binding;
      bindingImpl.text = imageUrl;
      synchronized (bindingImpl) {
        // Bit 2 marks the text change, separate from bit 1 raised when the holder was built.
        bindingImpl.dirtyFlags |= 2L;
      }
      bindingImpl.c(20);
      bindingImpl.q();
      // Enabled state follows isDeleteVisible, which buildItems copied from deleteVisible.
      imageHolder.binding.setEnabled(item.isDeleteVisible);
    }

  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    u3_2.I("parent", parent);
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    BaseImageViewHolder holder;
    // Type 0 is the add row; every other type falls through to an image row.
    if (viewType == 0) {
      // Touches the binding class before inflating.

      ListItemBinding4 binding = (ListItemBinding4) n_2.k(layoutInflater, R.layout.case_image_add_item, parent, false, androidx.databinding.e_2.b);
      u3_2.H("inflate(layoutInflater, parent, false)", binding);
      // A tap on the add entry goes to the add listener.
      Function0 addClick = () -> {
        addClickListener.onAddClick();
        return Unit.INSTANCE;
      };
      // The lambda returns Unit because a Kotlin Function0 must yield a value.
      holder = new AddItemViewHolder(binding, addClick);
    } else {

      // Touches the binding class before inflating.

      ErrorIconBinding binding = (ErrorIconBinding) n_2.k(layoutInflater, R.layout.case_image_item, parent, false, androidx.databinding.e_2.b);
      u3_2.H("inflate(layoutInflater, parent, false)", binding);
      // Kind 0 routes to image click, kind 1 to delete, both back through this adapter.
      // Taps on an image and on its delete control go to the image listener.
      Function1 imageClick = image -> {
        imageListener.onImageClick((UriSource) image);
        return Unit.INSTANCE;
      };
      Function1 deleteClick = image -> {
        imageListener.onDeleteClick((UriSource) image);
        return Unit.INSTANCE;
      };
      // Both lambdas cast their argument to UriSource before forwarding, so the holder must pass
      // the image, not the row item.
      holder = new ImageItemViewHolder(binding, imageClick, deleteClick);
    }

    return holder;
  }

  /**
   * Builds the list items from the current images and submits them.
   */
  public final void buildItems() {
    // Measured before the add entry goes in, so isFullWidth is true only with no images: with
    // showAddItem set, zero images gives [AddItem(true)] and two give [AddItem(false), image,
    // image].
    boolean isEmpty = ((Collection) this.items).size() == 0;
    Iterable images = (Iterable) this.items;
    // Capacity hint is the collection size, or 10 if the iterable is not a Collection.
    ArrayList imageItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
    for (UriSource image : (Iterable<UriSource>) images) {
      imageItems.add(new ImageItem(image, this.deleteVisible));
    }

    // Copied into a mutable list so the add entry can be inserted at the front.
    List listitems = CollectionsKt.toMutableList((java.util.Collection) imageItems);
    if (this.showAddItem) {
      listitems.add(0, new AddItem(isEmpty));
    }

    // ListAdapter compares this list with the previous one using the diff callback passed to the
    // constructor; items itself is not changed.
    this.submitList(listitems);
  }
}
