/*
 * Combines menu item click handling and search view query text callbacks in one listener type.
 */
package app.search2;

import android.widget.SearchView;

import app.ui.callbacks.MenuItemClickListener;

public interface SearchQueryListener extends MenuItemClickListener, SearchView.OnQueryTextListener {

}
