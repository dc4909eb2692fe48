/*
 * Abstract binding holding a report card's nine text views and one icon view, plus the
 * AssetCardUiModel report and the nullable Boolean enabled and selected flags bound to them; no
 * setters are declared for those three fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AssetCardUiModel;

public abstract class ReportDetailsBinding extends androidx.databinding.n_2 {
    public final TextView date;
    public final ImageView icon;
    public final TextView location;
    public final TextView notes;
    public final TextView owner;
    public final TextView reference;
    public final TextView status;
    public final TextView subtitle;
    public final TextView title;
    public final TextView type;
    public Boolean enabled;
    public AssetCardUiModel report;
    public Boolean selected;

    /**
     * Parameters follow the layout's order rather than the field declaration order; the root view
     * is forwarded to super with the constant 0.
     */
    public ReportDetailsBinding(final Object o, final View view, final TextView title, final TextView subtitle, final TextView status, final TextView date, final ImageView icon, final TextView type, final TextView owner, final TextView location, final TextView notes, final TextView reference) {
        super(0, view, o);
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.date = date;
        this.icon = icon;
        this.type = type;
        this.owner = owner;
        this.location = location;
        this.notes = notes;
        this.reference = reference;
    }
}
