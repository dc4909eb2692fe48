/*
 * Holds static provider methods that each take a Logger2 module. provideClock returns the system
 * UTC clock, and provideDispatcher returns n0_2.b after a non-null check. provideExecutors builds
 * a single-thread executor, a three-thread pool and a main-looper Handler.
 */
package app.io;

import android.os.Handler;
import android.os.Looper;

import app.di.base.Logger2;

import com.ibm.icu.impl.u3_2;

import java.time.Clock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import kotlinx.coroutines.n0_2;
import kotlinx.coroutines.scheduling.e_2;

public abstract class ModuleProviders implements Provider {
    // the created executors and handler are not kept
    public static void provideExecutors(Logger2 module) {
        // getClass throws NullPointerException on a null module, so each provider fails at once in
        // that case.
        module.getClass();
        ExecutorService singleThread = Executors.newSingleThreadExecutor();
        u3_2.H("newSingleThreadExecutor()", singleThread);

        ExecutorService fixedPool = Executors.newFixedThreadPool(3);
        u3_2.H("newFixedThreadPool(THREAD_COUNT)", fixedPool);

        new Handler(Looper.getMainLooper());
    }

    public static Clock provideClock(Logger2 module) {
        module.getClass();
        Clock clock = Clock.systemUTC();
        u3_2.H("systemUTC()", clock);
        return clock;
    }

    public static e_2 provideDispatcher(Logger2 module) {
        module.getClass();
        e_2 dispatcher = n0_2.b;
        // Throws NullPointerException if n0_2.b is null, instead of returning it.
        dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
