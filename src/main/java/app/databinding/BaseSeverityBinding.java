/*
 * Abstract base for a two-line case row with a title and a subtitle, holding a case item and its
 * severity. Only the item has an abstract setter, and severity is a plain public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import items.CaseItem;
import com.jaldevik.jcblivelink.data.enums.CaseSeverity;

public abstract class BaseSeverityBinding extends androidx.databinding.n_2 {
    public CaseSeverity severity;
    public CaseItem item;
    public final TextView titleText;
    public final TextView subtitleText;

    public BaseSeverityBinding(Object bindingComponent, View view, TextView titleText, TextView subtitleText) {
        super(0, view, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(CaseItem item);
}
