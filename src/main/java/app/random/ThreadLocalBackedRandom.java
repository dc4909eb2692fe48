/*
 * Each call takes the Random held in implStorage, a p0_2 built with 10.
 */
package app.random;

import androidx.compose.ui.platform.p0_2;

import com.ibm.icu.impl.u3_2;

import java.util.Random;

public final class ThreadLocalBackedRandom extends PlatformBackedRandom {
    public final p0_2 implStorage = new p0_2(10);

    @Override
    public final Random getImpl() {
        Object impl = implStorage.get();
        // The stored object goes through u3_2.H and is then cast, so anything other than a Random
        // fails with ClassCastException.
        u3_2.H("implStorage.get()", impl);
        return (Random) impl;
    }
}
