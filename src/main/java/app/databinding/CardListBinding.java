/*
 * Abstract binding base that stores a card view, a title text view and a recycler view given to
 * its constructor, and exposes public item and viewModel fields; the constructor passes its
 * remaining arguments to the superclass before storing the views, and concrete subclasses supply
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fleet.ui.MaintenanceHistoryFragment;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel;
public abstract class CardListBinding extends androidx.databinding.n_2 {

    public static final int UNSET;

    public final CardView cardView;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public MaintenanceHistoryFragment item;

    public MaintenanceHistoryViewModel viewModel;

    static {
        UNSET = 0;
    }

    public CardListBinding(Object obj, View view, CardView cardView, TextView textView, RecyclerView recyclerView) {
        super(2, view, obj);
        this.cardView = cardView;
        this.titleView = textView;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(MaintenanceHistoryFragment dataViewModel);
}
