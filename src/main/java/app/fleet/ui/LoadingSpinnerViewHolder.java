package app.fleet.ui;

import android.view.View;

import com.google.firebase.crashlytics.internal.common.j0_2;

/**
 * Holder of the loading spinner row at the end of a paged list; binding it asks for the next page.
 */
public final class LoadingSpinnerViewHolder extends r4.j2_2 {
    public LoadingSpinnerViewHolder(j0_2 binding) {
        // Only the binding's view is passed on; the binding itself is not kept.
        super((View) binding.c);
    }
}
