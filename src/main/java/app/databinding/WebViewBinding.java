/*
 * Attaches a click listener to messageView for the ProgressOverlayViewModel. The other mapped
 * views (container, progress bar and error layout) are passed to the superclass but are not
 * touched in d(). The first pass with a view model creates one CaseClickListener and keeps it in
 * clickCallback; later passes only retarget it. l() sets bit 4, which lies inside mask 5, so the
 * pass after construction runs the wiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;
import component.BindingComponent;
import overlay.ProgressOverlayViewModel;

public final class WebViewBinding extends ProgressOverlayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webview_container, 2);
        sViewsWithIds.put(R.id.webview_progress_bar, 3);
        sViewsWithIds.put(R.id.webview_error, 4);
        sViewsWithIds.put(R.id.webview_error_title, 5);
        sViewsWithIds.put(R.id.webview_error_description, 6);
    }

    public long dirtyFlags = -1;

    public WebViewBinding(View root, BindingComponent component) {
        // The layout's views are mapped once and handed to the constructor below.
        this(root, component, n(component, root, 7, null, sViewsWithIds));
    }

    private WebViewBinding(View root, BindingComponent component, Object[] bindings) {
        super(component, root, ((FrameLayout) bindings[2]), ((ConstraintLayout) bindings[4]), ((TextView) bindings[1]), ((ProgressBar) bindings[3]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.messageView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void d() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProgressOverlayViewModel viewModel = this.viewModel;
        CaseClickListener clickListener = null;

        if ((dirtyFlags & 5) != 0) {
            if (viewModel != null) {
                clickListener = this.clickCallback;
                // Reusing the cached listener means switching view models changes only its target;
                // no new listener is allocated.
                if (clickListener == null) {
                    clickListener = new CaseClickListener(10);
                    this.clickCallback = clickListener;
                }
                clickListener.target = viewModel;
            }
        }

        // When viewModel is null the local stays null, so null is passed to setOnClickListener
        // instead of the cached listener.
        if ((dirtyFlags & 5) != 0) {
            this.messageView.setOnClickListener(clickListener);
        }

    }

    /**
     * Stays null until d() first runs with a non-null view model, and keeps that same instance
     * afterwards.
     */
    public CaseClickListener clickCallback;

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        q();
    }

}
