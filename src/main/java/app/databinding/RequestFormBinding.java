package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.ui.view.NestedMapView;
import com.jaldevik.jcblivelink.ui.view.TextFormInput;
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;

/**
 * Binding base for the request form with four text inputs, a map and submit controls; subclasses
 * bind the form handler.
 */
public abstract class RequestFormBinding extends n_2 {
    public static final int DEFAULT_VALUE;
    public final Button actionButton;
    public final Button backButton;
    public final ConstraintLayout contentLayout;
    public final TextView errorLabel;
    public final TextFormInput firstInput;
    public final Flow flow;
    public final TextFormInput fourthInput;
    public final ConstraintLayout formLayout;
    public EscalateCaseViewModel formViewModel;
    public final TextView label;
    public final NestedMapView mapView;
    public final Button mapButton;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextFormInput secondInput;
    public final AppCompatButton submitButton;
    public final TextFormInput thirdInput;
    public EscalateCaseViewModel viewModel;

    static {
        // Always 0.
        DEFAULT_VALUE = 0;
    }

    public RequestFormBinding(Object bindingComponent, View view, Button backButton, TextFormInput firstInput, TextFormInput secondInput, TextFormInput thirdInput, TextFormInput fourthInput, ConstraintLayout formLayout, TextView errorLabel, Button actionButton, Flow flow, ConstraintLayout contentLayout, TextView label, ProgressBar progressBar, NestedMapView mapView, Button mapButton, ScrollView scrollView, AppCompatButton submitButton) {
        // Reserves 13 observable slots for the subclass to use.
        super(13, view, bindingComponent);
        this.backButton = backButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.formLayout = formLayout;
        this.errorLabel = errorLabel;
        this.actionButton = actionButton;
        this.flow = flow;
        this.contentLayout = contentLayout;
        this.label = label;
        this.progressBar = progressBar;
        this.mapView = mapView;
        this.mapButton = mapButton;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
    }

    /**
     * Subclasses store this handler and rebind; a EscalateCaseViewModel serves as the form's view model.
     */
    public abstract void setFormViewModel(EscalateCaseViewModel caseHandler);
}
