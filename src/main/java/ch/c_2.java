package ch;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt's GeneratedComponentManagerHolder; u is componentManager (implementers override one of the two). */
public interface c_2 extends b_2, GeneratedComponentManagerHolder {
    default b_2 u() {
        // This throws ClassCastException if the manager is not a b_2. Overriding neither method
        // recurses without end.
        return (b_2) componentManager();
    }

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return u();
    }
}
