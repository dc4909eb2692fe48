package app.geofence;

import android.view.View;

import app.recycler.ViewHolderBase;

/**
 * Holder whose item view is the binding's c field.
 */
public final class SimpleViewHolder extends ViewHolderBase {
    public SimpleViewHolder(com.google.firebase.crashlytics.internal.common.j0_2 binding) {
        super((View) binding.c);
    }
}
