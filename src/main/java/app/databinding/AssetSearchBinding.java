/*
 * Holds direct references to the views of an asset search screen (title, subtitle, error and hint
 * texts, two recycler lists, a search field and a progress bar) plus two public model slots. The
 * constructor only stores the views it is given and passes 7, the root and the component up to
 * n_2, while subclasses must supply setSearchState.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.ui.assetsearch.AssetSearchRecyclerView;

import app.search2.SearchQueryListener;
import com.jaldevik.jcblivelink.viewmodel.AssetSearchViewModel;
public abstract class AssetSearchBinding extends n_2 {
  /**
   * Public and non-final, so callers assign it directly; unlike searchState, no setter is declared
   * for it here.
   */
  public AssetSearchViewModel assetSearchViewModel;

  public SearchQueryListener searchState;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView errorView;

  public final TextView hintView;

  public final AssetSearchRecyclerView resultsList;

  public final AssetSearchRecyclerView recentList;

  public final SearchView searchView;

  public final ProgressBar progressBar;

  public AssetSearchBinding(final Object component, final View root,
      final TextView titleView, final TextView subtitleView, final TextView errorView,
      final TextView hintView, final AssetSearchRecyclerView resultsList,
      final AssetSearchRecyclerView recentList, final SearchView searchView,
      final ProgressBar progressBar) {
    super(7, root, component);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.errorView = errorView;
    this.hintView = hintView;
    this.resultsList = resultsList;
    this.recentList = recentList;
    this.searchView = searchView;
    this.progressBar = progressBar;
  }

  public abstract void setSearchState(SearchQueryListener searchState);
}
