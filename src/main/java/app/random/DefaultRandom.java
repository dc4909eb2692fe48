/*
 * Delegates each nextInt call to BaseRandom.defaultRandom, which is read at call time; the
 * constructor argument is ignored.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandom extends BaseRandom implements Serializable {
    public DefaultRandom(int marker) {}

    @Override
    public final int nextInt() {
        return BaseRandom.defaultRandom.nextInt();
    }
}
