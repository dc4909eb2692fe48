/*
 * Implements nextInt by asking the subclass for a java.util.Random on every call.
 */
package app.random;

import java.util.Random;

public abstract class PlatformBackedRandom extends BaseRandom {
    @Override
    public final int nextInt() {
        return getImpl().nextInt();
    }

    public abstract Random getImpl();
}
