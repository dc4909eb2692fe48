/*
 * Abstract binding that holds an image button and a text view for one checkable action row, and
 * has public label, checked and handler slots; concrete subclasses must implement setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.cases.CaseFileViewHolder;
public abstract class CheckableActionBinding extends androidx.databinding.n_2 {

    public static final int NONE;

    public String label;

    public Boolean checked;

    public CaseFileViewHolder handler;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * Keeps both views passed in; they are final and annotated non-null, so callers must supply
     * both, and the value 0 goes to the superclass with the view and obj.
     */
    public CheckableActionBinding(Object obj, View view, ImageButton imageButton, TextView textView) {
        super(0, view, obj);
        this.actionButton = imageButton;
        this.titleView = textView;
    }

    public abstract void setChecked(@Nullable Boolean bool);
}
