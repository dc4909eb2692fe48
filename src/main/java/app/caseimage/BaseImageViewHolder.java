/*
 * Common holder type for both row kinds the case image adapter creates.
 */
package app.caseimage;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;


public abstract class BaseImageViewHolder extends RecyclerView.ViewHolder {
  public BaseImageViewHolder(View view) {
    super(view);
  }
}
