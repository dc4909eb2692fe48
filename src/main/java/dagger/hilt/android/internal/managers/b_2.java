package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** Shrunk name of ActivityComponentManager; f() is generatedComponent(). */
public class b_2 extends ActivityComponentManager implements ch.b_2 {
    public b_2(Activity activity) {
        super(activity);
    }

    /**
     * Returns generatedComponent(), so callers through ch.b_2 reach the activity's component.
     */
    @Override
    public Object f() {
        return generatedComponent();
    }
}
