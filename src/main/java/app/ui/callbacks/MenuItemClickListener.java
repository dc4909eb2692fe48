/*
 * One-method callback taking an item id, a View and an owner object.
 */
package app.ui.callbacks;

import android.view.View;

public interface MenuItemClickListener {
    void onItemClick( int item_id, View view, Object owner );
}
