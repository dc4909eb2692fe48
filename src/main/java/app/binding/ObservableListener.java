/*
 * Base for observables carrying a click callback and tag; subclasses handle onBind per binding and
 * key.
 */
package app.binding;

import androidx.databinding.n_2;

import app.ui.callbacks.MenuItemClickListener;
import observable.ObservableBase;

public abstract class ObservableListener extends ObservableBase {

    public MenuItemClickListener callback;

    public Object tag;

    public abstract void onBind(n_2 binding, int key);
}
