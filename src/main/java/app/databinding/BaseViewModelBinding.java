/*
 * Abstract base that keeps no views of its own and carries only a message item. Its constructor
 * takes the view before the component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.fleet.ui.MessageItem;

public abstract class BaseViewModelBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public MessageItem viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseViewModelBinding(View view, Object bindingComponent) {
        super(0, view, bindingComponent);
    }
}
