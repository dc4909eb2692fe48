/*
 * Map event Observer whose kind picks the action. For kind 0, target is an OverviewFragment, and
 * every event calls its updateCameraMatchState. For any other kind, target is cast to
 * WeakReference and passed along with the event to Snapshotter.b.
 */
package app.overview;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.mapbox.maps.Event;
import com.mapbox.maps.Observer;
import com.mapbox.maps.Snapshotter;

import java.lang.ref.WeakReference;

// The map-event observer.
public final class MapEventObserver implements Observer {
    public final int kind;
    public final Object target;

    public MapEventObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void notify(Event it) {
        switch (kind) {
            case 0:
                // target is cast according to kind, so a mismatched pair throws ClassCastException
                // when the first event arrives, not at construction.
                final var overviewFragment = (OverviewFragment) target;
                u3_2.I("this$0", overviewFragment);
                u3_2.I("it", it);
                overviewFragment.updateCameraMatchState();
                break;
            default:
                Snapshotter.b((WeakReference) target, it);
                break;
        }
    }
}
