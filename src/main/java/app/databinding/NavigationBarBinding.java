package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.jaldevik.jcblivelink.viewmodel.FleetViewModel;
/**
 * Abstract binding base for a navigation bar: back and action buttons, title and subtitle texts
 * and a FragmentContainerView. It also holds a FleetViewModel field that concrete subclasses set
 * through setViewModel.
 */
public abstract class NavigationBarBinding extends androidx.databinding.n_2 {

  public final ImageButton backButton;
  public final Button actionButton;
  public final FragmentContainerView fragmentContainer;
  public final TextView subtitleText;
  public final TextView titleText;
  public FleetViewModel viewModel;

  /**
   * Parameters arrive as back button, title, subtitle, fragment container and action button, an
   * order that differs from the field declarations; each one is assigned by name.
   */
  public NavigationBarBinding(Object _bindingComponent, View root,
      ImageButton backButton, TextView titleText,
      TextView subtitleText, FragmentContainerView fragmentContainer,
      Button actionButton) {
    super(2, root, _bindingComponent);
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.fragmentContainer = fragmentContainer;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(FleetViewModel viewModel);
}
