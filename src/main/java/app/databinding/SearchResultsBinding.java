/*
 * Abstract binding that holds a results screen's views, namely two TextViews, three ProgressBars,
 * a RecyclerView and a SearchView, plus a GeofenceListViewModel field, and declares no setters of
 * its own. The constructor hands 5, the root view and the extra object to the superclass, then
 * stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.viewmodel.GeofenceListViewModel;

public abstract class SearchResultsBinding extends n_2 {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ProgressBar loadingSpinner;
    public final ProgressBar refreshSpinner;
    public final ProgressBar emptySpinner;
    public final RecyclerView resultsList;
    public final SearchView searchBox;

    public GeofenceListViewModel viewModel;

    public SearchResultsBinding(Object obj, View view, TextView textView, TextView textView2, ProgressBar progressBar, ProgressBar progressBar2, ProgressBar progressBar3, RecyclerView recyclerView, SearchView searchView) {
        super(5, view, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.loadingSpinner = progressBar;
        this.refreshSpinner = progressBar2;
        this.emptySpinner = progressBar3;
        this.resultsList = recyclerView;
        this.searchBox = searchView;
    }
}
