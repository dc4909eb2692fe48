package app.repository;

import android.content.SharedPreferences;
import app.di.base.Logger2;
import app.data.source.FlowStepN;
import com.mapbox.maps.CameraState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.c_2;

/**
 * Stores map preferences, currently the hybrid style flag and the last camera state.
 */
public final class MapRepository implements FlowStepN {
    public CameraState cameraState;
    public final SharedPreferences preferences;

    public MapRepository(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object execute(Continuation continuation) {
        try {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.remove("useHybridStyle");
            edit.apply();
            // The camera state lives only in memory, so dropping the field is enough to reset it.
            this.cameraState = null;
        } catch (Exception e) {
            Logger2.error("MapRepository", e);
        }
        return Unit.INSTANCE;
    }

    public final c_2 hybridStyleFlow() {
        // Capacity -2 selects the default channel buffer, and SUSPEND makes slow collectors apply
        // backpressure rather than drop style updates.
        return new c_2(new MapStyleObserver(this, (Continuation) null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    /**
     * A missing preference reads as false, so the first toggle turns the hybrid style on. The
     * write is asynchronous.
     */
    public final void toggleHybridStyle() {
        SharedPreferences sharedPreferences = this.preferences;
        boolean z = sharedPreferences.getBoolean("useHybridStyle", false);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("useHybridStyle", !z);
        edit.apply();
    }
}
