package app.caseimage;

import android.view.View;

import recycler.ViewHolder;

/**
 * Common type for both holders used by the case image adapter.
 */
public abstract class BaseImageViewHolder extends ViewHolder {
  public BaseImageViewHolder(View view) {
    super(view);
  }
}
