/*
 * Abstract binding base with no views or variables, passing just the root view, the component and
 * 0 to its base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class PlainBinding extends androidx.databinding.n_2 {

    public static final int defaultValue = 0;

    public PlainBinding(View view, Object bindingComponent) {
        super(0, view, bindingComponent);
    }

}
