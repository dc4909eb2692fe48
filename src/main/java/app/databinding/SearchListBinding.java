/*
 * Abstract binding base holding a RecyclerView list, a SearchView and a ProgressBar, along with a
 * view model field for a subclass to fill. DEFAULT_VALUE is fixed at 0 in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.jcblivelink.viewmodel.FleetViewModel;
public abstract class SearchListBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public FleetViewModel mViewModel;
    public final RecyclerView recycler;
    public final SearchView searchView;
    public final ProgressBar progress;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchListBinding(Object obj, View view, RecyclerView recyclerView, SearchView searchView2, ProgressBar progressBar) {
        // Passes 3 as the superclass's first argument, where the other abstract bindings here pass
        // 0.
        super(3, view, obj);
        this.recycler = recyclerView;
        this.searchView = searchView2;
        this.progress = progressBar;
    }
}
