/*
 * Abstract holder for the escalate-case form. It stores references to four text inputs, the submit
 * button, a map view, two asset buttons, a loading overlay, a confirmation popup and a scroll
 * view. It also declares the fragment and view model that subclasses set through the two abstract
 * setters. The constructor only assigns the views it receives and passes 13, the root view and the
 * component to the superclass.
 */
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
import com.jaldevik.jcblivelink.ui.uptime.EscalateCaseFragment;
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel;

public abstract class RequestFormBinding extends n_2 {
    public static final int DEFAULT_VALUE;
    public final Button confirmationPopupButton;
    public final Button submitButton;
    public final ConstraintLayout loadingLayout;
    public final TextView caseNumberText;
    public final TextFormInput additionalInfoInput;
    public final Flow contentFlow;
    public final TextFormInput addressInput;
    public final ConstraintLayout confirmationPopupLayout;
    public EscalateCaseFragment fragment;
    public final TextView loadingText;
    public final NestedMapView assetMapView;
    public final Button assetButton;
    public final ProgressBar loadingProgress;
    public final ScrollView scrollView;
    public final TextFormInput contactNameInput;
    public final AppCompatButton assetActionButton;
    public final TextFormInput contactNumberInput;
    public EscalateCaseViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Sixteen view arguments are stored by position. Several share a type, with four TextFormInput
     * and three Button, so swapping two of them at a call site would still compile but would bind
     * the wrong views.
     */
    public RequestFormBinding(Object bindingComponent, View view, Button submitButton, TextFormInput additionalInfoInput, TextFormInput contactNameInput, TextFormInput contactNumberInput, TextFormInput addressInput, ConstraintLayout confirmationPopupLayout, TextView caseNumberText, Button confirmationPopupButton, Flow contentFlow, ConstraintLayout loadingLayout, TextView loadingText, ProgressBar loadingProgress, NestedMapView assetMapView, Button assetButton, ScrollView scrollView, AppCompatButton assetActionButton) {
        super(13, view, bindingComponent);
        this.submitButton = submitButton;
        this.additionalInfoInput = additionalInfoInput;
        this.contactNameInput = contactNameInput;
        this.contactNumberInput = contactNumberInput;
        this.addressInput = addressInput;
        this.confirmationPopupLayout = confirmationPopupLayout;
        this.caseNumberText = caseNumberText;
        this.confirmationPopupButton = confirmationPopupButton;
        this.contentFlow = contentFlow;
        this.loadingLayout = loadingLayout;
        this.loadingText = loadingText;
        this.loadingProgress = loadingProgress;
        this.assetMapView = assetMapView;
        this.assetButton = assetButton;
        this.scrollView = scrollView;
        this.assetActionButton = assetActionButton;
    }

    /**
     * Subclasses store the screen and rebind.
     */
    public abstract void setFragment(EscalateCaseFragment fragment);

    /**
     * Pairs with setFragment. The fragment and viewModel fields are public, and no binding logic
     * for either lives in this class.
     */
    public abstract void setViewModel(EscalateCaseViewModel viewModel);
}
