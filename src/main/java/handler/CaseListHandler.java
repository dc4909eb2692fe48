package handler;

import android.view.View;

/**
 * The case list screen as its layout's filter button sees it: a tap opens or closes the filter
 * drawer.
 */
public interface CaseListHandler {
    /**
     * button is the tapped view; the same call both opens and closes the drawer.
     */
    void toggleFilterDrawer(View button);
}
