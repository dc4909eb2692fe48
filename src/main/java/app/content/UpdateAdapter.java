package app.content;

import functions.Callback;
import install.UpdateListener;

/**
 * Install listener adapter holding the callback to invoke.
 */
public final class UpdateAdapter implements UpdateListener {
    public final Callback callback;

    public UpdateAdapter(Callback callback) {
        this.callback = callback;
    }
}
