/*
 * Row holder that only hands its item view to RecyclerView's holder.
 */
package r4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder. */
public abstract class j2_2 extends RecyclerView.ViewHolder {
    public j2_2(View itemView) {
        super(itemView);
    }
}
