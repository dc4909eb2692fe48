/*
 * Callback contract that binds a given view to an integer position.
 */
package app.view;

import android.view.View;

public interface ClickHandler {

   void bindView(View view, int position);
}
