/*
 * Holds an i_2 delegate as a ConfigSource without adding any methods of its own.
 */
package wrapper;

import com.google.android.gms.internal.measurement.i_2;

import config.ConfigSource;

public final class ConfigWrapper implements ConfigSource {
    public final i_2 delegate;

    public ConfigWrapper(i_2 delegate) {
        this.delegate = delegate;
    }
}
