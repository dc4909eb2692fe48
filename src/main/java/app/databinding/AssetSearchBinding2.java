/*
 * Binds an asset search screen's views to an AssetSearchViewModel and a SearchQueryListener
 * through a bitmask of pending changes. The change callback o(), its onChange helpers and
 * setSearchState only OR bits into dirtyFlags. d() later takes and clears that mask under the same
 * lock, then re-reads each changed source and re-registers it under its local id. It applies each
 * result only to the views whose mask matches. l() seeds the mask with 0x200, a bit every mask in
 * d() contains, so the first d() pass after construction applies all bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import component.BindingComponent;
import app.search2.SearchQueryListener;
import com.jaldevik.jcblivelink.viewmodel.AssetSearchViewModel;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.assetsearch.AssetSearchRecyclerView;
import com.jaldevik.jcblivelink.viewmodel.AssetSearchViewModel;

import java.util.List;

public final class AssetSearchBinding2 extends AssetSearchBinding {
  /**
   * Maps two layout view ids to slots 9 and 10 of the bindings array; the constructor casts only
   * slots 0 through 8.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.asset_search_search_input_background, 9);
    viewsWithIds.put(R.id.asset_search_recent_searches_title, 10);
  }
  /**
   * Both listeners are created lazily in d() and reused afterwards; each pass only retargets them
   * at the current searchState. The search listener is built with argument 1 and the cancel
   * listener with 0.
   */
  public SearchOrCancelClickListener searchClickListener;
  public SearchOrCancelClickListener cancelClickListener;
  /**
   * One bit per binding source: 0x1 to 0x40 for the seven observed values by local id 0 to 6, 0x80
   * for searchState and 0x200 for the full refresh seeded by l(). The field starts as all ones
   * until the constructor's call to l() replaces it with 0x200.
   */
  public long dirtyFlags = -1L;

  public AssetSearchBinding2(View root, BindingComponent bindingComponent) {
    this(bindingComponent, root, androidx.databinding.n_2.n(bindingComponent, root, 11, null, viewsWithIds));
  }
  /**
   * Slots 1 to 8 of the bindings array are cast to the view types the superclass takes, and slot 0
   * is the root ConstraintLayout.
   */
  private AssetSearchBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (AssetSearchRecyclerView) bindings[7]
        , (AssetSearchRecyclerView) bindings[6]
        , (SearchView) bindings[1]
        , (ProgressBar) bindings[8]
        );
    this.errorView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.hintView.setTag(null);
    this.resultsList.setTag(null);
    this.recentList.setTag(null);
    this.searchView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    // The root is tagged with this binding after the child tags are cleared. l() runs last, so the
    // mask it seeds is in place only once every view field is assigned.
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  public final void l() {
    synchronized(this) {
        dirtyFlags = 0x200L;
    }
    q();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    switch (localFieldId) {
      // Local id 0 is the caseCountedAssets flow, handled inline with the same rule as the helpers
      // below; it sets bit 0x1.
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
              changed = true;
          }
        }
        return changed;
      case 1 :
        return onChangeViewModelResultsVisibility(fieldId);
      case 2 :
        return onChangeViewModelResults(fieldId);
      case 3 :
        return onChangeViewModelTitleVisibility(fieldId);
      case 4 :
        return onChangeViewModelRecentVisibility(fieldId);
      case 5 :
        return onChangeViewModelLoading(fieldId);
      case 6 :
        return onChangeViewModelRecentSearches(fieldId);
      default :
        return false;
    }
  }
  /**
   * Each helper below follows one rule: for fieldId 0 it ORs its bit under the lock and returns
   * true, and any other fieldId leaves the mask unchanged. Here the bit is 0x2, for local id 1,
   * the assetSummaries flow.
   */
  public final boolean onChangeViewModelResultsVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x4, local id 2: the searchResults flow, which feeds the resultsList items.
   */
  public final boolean onChangeViewModelResults(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x8, local id 3: the filteredAssets flow, which drives the title and subtitle visibility.
   */
  public final boolean onChangeViewModelTitleVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x10, local id 4: the searchSuggestions flow, which drives the recentList visibility.
   */
  public final boolean onChangeViewModelRecentVisibility(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x20, local id 5: loadingState, which drives the progress bar.
   */
  public final boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x40, local id 6: the recentSearches flow, which feeds the recentList items.
   */
  public final boolean onChangeViewModelRecentSearches(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void d() {
    long dirtyFlags;
    // The mask is taken and cleared under the lock, so changes arriving while this pass runs set
    // bits in the field for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SearchQueryListener searchState = this.searchState;
    AssetSearchViewModel viewModel = this.assetSearchViewModel;
    SearchOrCancelClickListener searchListener;
    SearchOrCancelClickListener cancelListener;
    // Every bit of 0x280 also lies in 0x3c4, so listeners are prepared whenever searchState
    // changed or a refresh is pending and searchState is not null. If searchState is null in that
    // case, both stay null and the 0x280 step below installs null click listeners.
    if ((dirtyFlags & 0x3c4L) != 0L && (dirtyFlags & 0x280L) != 0L && searchState != null) {
      searchListener = searchClickListener;
      if (searchListener == null) {
        searchListener = new SearchOrCancelClickListener(1);
        searchClickListener = searchListener;
      }
      // Retargeting the reused listener keeps one instance per view across passes while still
      // following the latest searchState.
      searchListener.target = searchState;
      cancelListener = cancelClickListener;
      if (cancelListener == null) {
        cancelListener = new SearchOrCancelClickListener(0);
        cancelClickListener = cancelListener;
      }
      cancelListener.target = searchState;
    } else {
      searchListener = null;
      cancelListener = null;
    }
    int hintVisibility;
    List resultsItems;
    int recentVisibility;
    List recentItems;
    boolean loading;
    int resultsVisibility;
    int titleVisibility;

    // 0x3ff covers every bit up to the full-refresh bit; with an empty mask this whole block is
    // skipped and all values take their defaults.
    if ((dirtyFlags & 0x3ffL) != 0L) {
      // Each block pairs a source's own bit with 0x300, so the source is re-read and re-registered
      // either on its own change or on a refresh. A null viewModel passes null to the registration
      // and to the conversion.
      if ((dirtyFlags & 0x301L) != 0L) {
        kotlinx.coroutines.flow.y0_2 viewModelHintVisibility;
        if (viewModel != null) {
          viewModelHintVisibility = ((AssetSearchViewModel) viewModel).caseCountedAssets;
        } else {
          viewModelHintVisibility = null;
        }
        // Local id 0 here is the same id o() maps to bit 0x1.
        app.device.BindingUtils.updateStateFlowRegistration(this, 0, viewModelHintVisibility);
        // The flow value is cast to Integer, or is null when there is no flow, and passed to
        // n_2.r. The int result becomes hintView's visibility.
        hintVisibility = androidx.databinding.n_2.r(viewModelHintVisibility != null ? (Integer) viewModelHintVisibility.getValue() : null);
      } else {
        hintVisibility = 0;
      }
      if ((dirtyFlags & 0x302L) != 0L) {
        kotlinx.coroutines.flow.y0_2 viewModelResultsVisibility;
        if (viewModel != null) {
          viewModelResultsVisibility = ((AssetSearchViewModel) viewModel).assetSummaries;
        } else {
          viewModelResultsVisibility = null;
        }
        app.device.BindingUtils.updateStateFlowRegistration(this, 1, viewModelResultsVisibility);
        resultsVisibility = androidx.databinding.n_2.r(viewModelResultsVisibility != null ? (Integer) viewModelResultsVisibility.getValue() : null);
      } else {
        resultsVisibility = 0;
      }
      // 0x384 adds 0x80, so a new searchState also re-reads searchResults, because the item
      // binding at the end takes searchState as well.
      if ((dirtyFlags & 0x384L) != 0L) {
        kotlinx.coroutines.flow.y0_2 viewModelResults;
        if (viewModel != null) {
          viewModelResults = ((AssetSearchViewModel) viewModel).searchResults;
        } else {
          viewModelResults = null;
        }
        app.device.BindingUtils.updateStateFlowRegistration(this, 2, viewModelResults);
        if (viewModelResults != null) {
          resultsItems = (List) viewModelResults.getValue();
        } else {
          resultsItems = null;
        }
      } else {
        resultsItems = null;
      }
      if ((dirtyFlags & 0x308L) != 0L) {
        kotlinx.coroutines.flow.y0_2 viewModelTitleVisibility;
        if (viewModel != null) {
          viewModelTitleVisibility = ((AssetSearchViewModel) viewModel).filteredAssets;
        } else {
          viewModelTitleVisibility = null;
        }
        app.device.BindingUtils.updateStateFlowRegistration(this, 3, viewModelTitleVisibility);
        titleVisibility = androidx.databinding.n_2.r(viewModelTitleVisibility != null ? (Integer) viewModelTitleVisibility.getValue() : null);
      } else {
        titleVisibility = 0;
      }
      if ((dirtyFlags & 0x310L) != 0L) {
        kotlinx.coroutines.flow.y0_2 viewModelRecentVisibility;
        if (viewModel != null) {
          viewModelRecentVisibility = ((AssetSearchViewModel) viewModel).searchSuggestions;
        } else {
          viewModelRecentVisibility = null;
        }
        app.device.BindingUtils.updateStateFlowRegistration(this, 4, viewModelRecentVisibility);
        recentVisibility = androidx.databinding.n_2.r(viewModelRecentVisibility != null ? (Integer) viewModelRecentVisibility.getValue() : null);
      } else {
        recentVisibility = 0;
      }
      if ((dirtyFlags & 0x320L) != 0L) {
        // Unlike the flows, loadingState is registered through u under local id 5 and read with
        // its d() getter. Its Boolean goes through n_2.s.
        androidx.lifecycle.v0_2 viewModelLoading;
        if (viewModel != null) {
          viewModelLoading = ((AssetSearchViewModel) viewModel).loadingState;
        } else {
          viewModelLoading = null;
        }
        u(5, viewModelLoading);
        loading = androidx.databinding.n_2.s(viewModelLoading != null ? (Boolean) viewModelLoading.d() : null);
      } else {
        loading = false;
      }
      // 0x3c0 adds 0x80 for the same reason as 0x384: the recentList items are bound together with
      // searchState.
      if ((dirtyFlags & 0x3c0L) != 0L) {
        kotlinx.coroutines.flow.y0_2 viewModelRecentSearches;
        if (viewModel != null) {
          viewModelRecentSearches = ((AssetSearchViewModel) viewModel).recentSearches;
        } else {
          viewModelRecentSearches = null;
        }
        app.device.BindingUtils.updateStateFlowRegistration(this, 6, viewModelRecentSearches);
        if (viewModelRecentSearches != null) {
          recentItems = (List) viewModelRecentSearches.getValue();
        } else {
          recentItems = null;
        }
      } else {
        recentItems = null;
      }
    } else {
      // These defaults are never applied, because each apply step below uses the same mask as the
      // block that computes its value.
      resultsVisibility = 0;
      recentItems = null;
      loading = false;
      recentVisibility = 0;
      titleVisibility = 0;
      resultsItems = null;
      hintVisibility = 0;
    }

    if ((dirtyFlags & 0x280L) != 0L) {
      // The cancel listener goes to errorView and the search listener to searchView.
      this.errorView.setOnClickListener(cancelListener);
      this.searchView.setOnClickListener(searchListener);
    }
    if ((dirtyFlags & 0x308L) != 0L) {
      // titleView and subtitleView share one computed visibility.
      this.titleView.setVisibility(titleVisibility);
      this.subtitleView.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x301L) != 0L) {
      this.hintView.setVisibility(hintVisibility);
    }
    if ((dirtyFlags & 0x302L) != 0L) {
      this.resultsList.setVisibility(resultsVisibility);
    }
    if ((dirtyFlags & 0x384L) != 0L) {
      // bindItems receives the results list, the current searchState and null.
      BindingAdapters.bindItems(this.resultsList, resultsItems, searchState, null);
    }
    if ((dirtyFlags & 0x310L) != 0L) {
      this.recentList.setVisibility(recentVisibility);
    }
    if ((dirtyFlags & 0x3c0L) != 0L) {
      BindingAdapters.bindItems(this.recentList, recentItems, searchState, null);
    }
    if ((dirtyFlags & 0x320L) != 0L) {
      BindingAdapters.isVisible(this.progressBar, loading);
    }
  }

  @Override
  public final void setSearchState(SearchQueryListener SearchState) {
    this.searchState = SearchState;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    c(15);
    q();
  }
}
