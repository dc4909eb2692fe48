package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Shrunk name of Hilt's FragmentContextWrapper: a Hilt fragment's context. It wraps the one
 * FragmentComponentManager.createContextWrapper makes for the fragment.
 */
public final class i_2 extends ContextWrapper {
    /**
     * Both constructors go through FragmentComponentManager.createContextWrapper, so this
     * wrapper's base is always the fragment's wrapped context.
     */
    public i_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public i_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
