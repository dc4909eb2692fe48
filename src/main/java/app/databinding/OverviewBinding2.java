/*
 * Abstract binding base that keeps references to a background image view and an overlay view,
 * along with a fragment field. A subclass must implement setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;

public abstract class OverviewBinding2 extends androidx.databinding.n_2 {
    public OverviewFragment mFragment;
    public final ImageView background;
    public final View overlay;

    public OverviewBinding2(Object obj, View view, ImageView imageView, View view2) {
        super(0, view, obj);
        this.background = imageView;
        this.overlay = view2;
    }

    public abstract void setFragment(OverviewFragment overviewFragment);
}
