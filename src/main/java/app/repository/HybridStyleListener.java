/*
 * Reacts to SharedPreferences changes by calling MapStyleObserver.applyMapStyle with the captured
 * MapRepository and ProducerScope whenever the useHybridStyle key changes.
 */
package app.repository;

import android.content.SharedPreferences;
import kotlinx.coroutines.channels.ProducerScope;

public final class HybridStyleListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MapRepository repository;
    public final ProducerScope scope;

    public HybridStyleListener(MapRepository mapRepository, ProducerScope producerScope) {
        this.repository = mapRepository;
        this.scope = producerScope;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key is skipped first; the hashCode comparison is a quick pre-filter and equals
        // still decides the match.
        if (str != null && str.hashCode() == 632004878 && str.equals("useHybridStyle")) {
            MapStyleObserver.applyMapStyle(this.repository, this.scope);
        }
    }
}
