/*
 * Abstract holder base that hands the item view straight to j2_2 and adds nothing else.
 */
package app.fleet.ui;

import android.view.View;

import r4.j2_2;

public abstract class BaseFleetViewHolder extends j2_2 {
    public BaseFleetViewHolder(View itemView) {
        super(itemView);
    }
}
