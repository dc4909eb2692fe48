package app.fleet;

import androidx.compose.runtime.Composer;
import app.fleet.model.FleetListTelemetryItem;

/** The telemetry chip composable (com.bumptech.glide.e_2.K) in its compiled, composer-passing form, for lowered callers. */
public final class TelemetryChipCall {
    private TelemetryChipCall() {
    }

    public static void chip(Object item, Composer composer, int changed) {
        com.bumptech.glide.e_2.K((FleetListTelemetryItem) item, composer, changed);
    }
}
