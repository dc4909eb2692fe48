/*
 * Abstract binding with no view fields, only a public TitleItem viewModel field that has no setter
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.fleet.ui.TitleItem;

public abstract class ToolbarBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE = 0;
    public TitleItem viewModel;

    public ToolbarBinding(final View view, final Object o) {
        super(0, view, o);
    }
}
