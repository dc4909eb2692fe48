package app.databinding;

import android.view.View;
import android.widget.TextView;

import ui.CaseListState;

/**
 * Base binding for the case list's empty state with title and message views.
 */
public abstract class EmptyStateBinding extends androidx.databinding.ViewDataBinding {

	public static final int DEFAULT_MODE = 0;

	public final TextView titleText;
	public final TextView messageText;
	public CaseListState viewModel;

	public EmptyStateBinding (Object bindingComponent, View rootIn,
		TextView titleText, TextView messageText) {
		// 3 is the observable field count for the generated subclass.
		super(3, rootIn, bindingComponent);
		this.titleText = titleText;
		this.messageText = messageText;
	}
}
