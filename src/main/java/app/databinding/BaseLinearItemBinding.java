/*
 * Holds the root LinearLayout and two mutable references for a concrete binding to render. Only
 * the sheet has an abstract setter, so the view model field is written directly. The constructor
 * passes 1 to the superclass along with the view and the component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.ui.notifications.NotificationMenuBottomSheetDialogFragment;
import com.jaldevik.jcblivelink.viewmodel.NotificationsMenuViewModel;

/**
 * Base of the notification menu sheet's binding: the menu's view model and the sheet (item) that
 * hosts it.
 */
public abstract class BaseLinearItemBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public NotificationsMenuViewModel viewModel;
    public NotificationMenuBottomSheetDialogFragment item;
    public final LinearLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseLinearItemBinding(Object bindingComponent, View view, LinearLayout rootLayout) {
        super(1, view, bindingComponent);
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(NotificationMenuBottomSheetDialogFragment item);
}
