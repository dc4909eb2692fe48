package app.ui.cases;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;


/**
 * Common type for the view holders that CaseFileAdapter binds.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
