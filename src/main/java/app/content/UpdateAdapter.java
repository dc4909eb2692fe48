package app.content;

import kotlin.jvm.functions.Function0;
import install.UpdateListener;

/**
 * Install listener adapter holding the callback to invoke.
 */
public final class UpdateAdapter implements UpdateListener {
    public final Function0 callback;

    public UpdateAdapter(Function0 callback) {
        this.callback = callback;
    }
}
