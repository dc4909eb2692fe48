/*
 * Holds the views of a progress overlay (a frame container, a root constraint layout, a message
 * text and a progress bar) along with a progress overlay view model field. The constructor passes
 * 0, the root view and the first argument to the superclass and stores each view in the order
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import overlay.ProgressOverlayViewModel;

public abstract class ProgressOverlayBinding extends androidx.databinding.n_2 {
    public static final int sNone = 0;
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final TextView messageView;

    public ProgressOverlayViewModel viewModel;

    public ProgressOverlayBinding(Object obj, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout, TextView textView, ProgressBar progressBar) {
        super(0, view, obj);
        this.container = frameLayout;
        this.rootLayout = constraintLayout;
        this.messageView = textView;
        this.progressBar = progressBar;
    }
}
