package androidx.databinding;

import android.view.View;

/**
 * Shrunk name of DataBindingUtil: a is its mapper, b the default binding component as it was when
 * this class loaded (the app's binding adapters are static, so the bindings do not use it),
 * a(View) binds a view.
 */
public final class e_2 {
    /**
     * A separate instance from the mapper inside DataBindingUtil.
     */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
    public static final DataBindingComponent b = DataBindingUtil.getDefaultComponent();

    private e_2() {
    }

    public static n_2 a(View root) {
        // The cast fails if the view's binding does not extend n_2.
        return (n_2) DataBindingUtil.bind(root);
    }
}
