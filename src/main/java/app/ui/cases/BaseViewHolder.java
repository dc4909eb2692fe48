package app.ui.cases;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;


/**
 * Common type for the view holders that CaseListAdapter2 binds.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
