package com.google.firebase.crashlytics.internal.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jaldevik.jcblivelink.R;

/**
 * Shrunk name of the app's view bindings of single-view layouts (the release build merged them
 * into one class): c is the root view; u inflates the loading spinner row.
 */
public final class j0_2 implements ViewBinding {
    public final int a;
    public final Object c;

    public j0_2(int kind, Object root) {
        this.a = kind;
        this.c = root;
    }

    @Override
    public View getRoot() {
        // This throws ClassCastException if c is not a View. It returns null when the one-argument
        // constructor was used.
        return (View) c;
    }

    public j0_2(int kind) {
        this(kind, null);
    }

    /** Inflates item_loading_spinner into the parent, not attached. */
    public static j0_2 u(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot set to false, the parent only supplies layout params. The caller must
        // add the view itself.
        return new j0_2(0, inflater.inflate(R.layout.item_loading_spinner, parent, false));
    }
}
