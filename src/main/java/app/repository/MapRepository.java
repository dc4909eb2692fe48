/*
 * Keeps map display settings: the useHybridStyle flag in SharedPreferences and the last
 * CameraState in memory. toggleHybridStyle flips the flag, hybridStyleFlow exposes style changes
 * through MapStyleObserver, and execute clears both.
 */
package app.repository;

import android.content.SharedPreferences;
import app.di.base.Logger2;
import app.data.source.FlowStepN;
import com.mapbox.maps.CameraState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.jaldevik.jcblivelink.data.enums.MapStyle;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class MapRepository implements FlowStepN {
    public CameraState cameraState;
    public final SharedPreferences preferences;

    public MapRepository(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object execute(Continuation continuation) {
        // Editor failures are logged and swallowed, so execute still returns Unit, though if the
        // editor throws, cameraState is not reset.
        try {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.remove("useHybridStyle");
            // apply() updates memory at once and writes to disk in the background.
            edit.apply();
            this.cameraState = null;
        } catch (Exception e) {
            Logger2.error("MapRepository", e);
        }
        return Unit.INSTANCE;
    }

    public final Flow hybridStyleFlow() {
        // The default channel buffer, and SUSPEND makes slow collectors apply backpressure rather
        // than drop style updates.
        return FlowKt.callbackFlow((Function2<ProducerScope<? super MapStyle>, Continuation<? super Unit>, Object>) (scope, continuation) -> MapStyleObserver.MapStyleObserver(this, scope, continuation));
    }

    public final void toggleHybridStyle() {
        SharedPreferences sharedPreferences = this.preferences;
        // A missing key reads as false, so the first toggle stores true.
        boolean z = sharedPreferences.getBoolean("useHybridStyle", false);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("useHybridStyle", !z);
        edit.apply();
    }
}
