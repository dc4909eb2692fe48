/*
 * Extends Hilt's FragmentComponentManager, exposing generatedComponent as f and the static
 * findActivity as b.
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Shrunk name of FragmentComponentManager; f() is generatedComponent(), b findActivity. */
public class g_2 extends FragmentComponentManager implements ch.b_2 {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Object f() {
        return generatedComponent();
    }

    /**
     * findActivity unwraps ContextWrappers until it reaches an Activity.
     */
    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
