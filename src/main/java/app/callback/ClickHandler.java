package app.callback;

import android.view.View;

/**
 * Receives the clicks of a binding's generated click callbacks; sourceId tells which bound view
 * was clicked.
 */
public interface ClickHandler {
    /**
     * One handler may serve every callback of a binding, so implementations branch on sourceId.
     */
    void onClick(View view, int sourceId);
}
