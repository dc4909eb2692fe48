/*
 * Abstract base for a single title TextView that carries the case details view model, which is
 * supplied through the abstract setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel;
public abstract class BaseTitleTextBinding extends androidx.databinding.n_2 {
    public CaseDetailsViewModel item;
    public final TextView titleText;

    /**
     * Takes the view first and the component last, so callers must use this order.
     */
    public BaseTitleTextBinding(View view, TextView titleText, Object bindingComponent) {
        super(1, view, bindingComponent);
        this.titleText = titleText;
    }

    public abstract void setItem(CaseDetailsViewModel item);
}
