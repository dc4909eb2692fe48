/*
 * Abstract binding base that holds a single RecyclerView and offers a static inflate for the
 * fragment_fleet_filter_by layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends n_2 {

  public static final int INITIAL_STATE = 0;

  public final RecyclerView list;

  public RecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
    super(0, view, obj);
    this.list = recyclerView;
  }

  /** The "filter by" pages' list (fragment_fleet_filter_by). */
  public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The result is cast to RecyclerBinding, so the layout must produce a binding of this type, or
    // the cast throws ClassCastException.
    return (RecyclerBinding) n_2.k(inflater, com.jaldevik.jcblivelink.R.layout.fragment_fleet_filter_by, root, attachToRoot, androidx.databinding.e_2.b);
  }
}
