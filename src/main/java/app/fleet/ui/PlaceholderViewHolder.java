/*
 * Wraps a given view in BaseViewHolder, adding no behaviour of its own.
 */
package app.fleet.ui;

import android.view.View;

import app.ui.cases.BaseViewHolder;

public final class PlaceholderViewHolder extends BaseViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
