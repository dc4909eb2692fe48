/*
 * Base for a binding that holds two buttons, a `ButtonPresenter` and a `ButtonsViewModel`, and
 * leaves `setViewModel` to subclasses. The constructor passes 1, the root view and obj to the
 * superclass, then stores both buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import app.presenter.ButtonPresenter;
import app.screen.ButtonsViewModel;

public abstract class TwoButtonBindingBase extends androidx.databinding.n_2 {
    public static final int defaultFlag;

    public ButtonPresenter presenter;
    public final Button firstButton;
    public final Button secondButton;
    public ButtonsViewModel viewModel;

    static {
        defaultFlag = 0;
    }

    public abstract void setViewModel(ButtonsViewModel buttonsViewModel);

    public TwoButtonBindingBase(Object obj, View root, Button firstButton, Button secondButton) {
        super(1, root, obj);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
