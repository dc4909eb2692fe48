/*
 * Holds the title and message text views of an empty-state layout and the view model it binds. The
 * class is abstract, so a subclass must do the actual binding; the constructor only stores the
 * views and passes rootIn upward.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.jaldevik.jcblivelink.viewmodel.MaintenanceDetailsViewModel;

public abstract class EmptyStateBinding extends androidx.databinding.n_2 {

	public static final int DEFAULT_MODE = 0;

	public final TextView titleText;
	public final TextView messageText;
	public MaintenanceDetailsViewModel viewModel;

	public EmptyStateBinding (Object bindingComponent, View rootIn,
		TextView titleText, TextView messageText) {
		super(3, rootIn, bindingComponent);
		this.titleText = titleText;
		this.messageText = messageText;
	}
}
