/*
 * Abstract binding base holding one icon view plus state, enabled and text variables; subclasses
 * supply setEnabled and the code that applies these values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.n_2;

import app.caseimage.ImageItemViewHolder;

public abstract class ErrorIconBinding extends n_2 {

  public static final int INITIAL_STATE = 0;

  public final ImageView icon;

  public ImageItemViewHolder state;

  public Boolean enabled;

  public String text;

  public ErrorIconBinding(Object obj, View view, ImageView imageView) {
    super(0, view, obj);
    this.icon = imageView;
  }

  public abstract void setEnabled(Boolean bool);
}
