/*
 * Abstract base for a title and subtitle row that carries a filter item and the case filter list
 * fragment. setState is its only abstract setter, and detailModel is a public field with no setter
 * in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.caselist.FilterItem;
import app.ui.cases.CaseFilterListFragment;

public abstract class BaseTwoTextBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public FilterItem detailModel;
    public CaseFilterListFragment stateItem;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseTwoTextBinding(Object bindingComponent, View view, TextView titleText, TextView subtitleText) {
        super(0, view, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setState(CaseFilterListFragment state);
}
