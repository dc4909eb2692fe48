/*
 * Chooses the random source by platform level: ThreadLocalRandomSource when BuildInfo.SDK_INT is
 * known and below 34, otherwise SecureRandomSource.
 */
package app.services;

import factory.BaseFactory;

import random.RandomSource;
import random.ThreadLocalRandomSource;

import randomimpl.SecureRandomSource;

public class ServiceFactory extends BaseFactory {
    @Override
    public final RandomSource createPlatformHelper() {
        // A null SDK_INT does not count as below 34. For example, null or 34 gives
        // SecureRandomSource, while 33 gives ThreadLocalRandomSource.
        boolean belowApi34 = BuildInfo.SDK_INT != null && BuildInfo.SDK_INT < 34;

        return (belowApi34) ? new ThreadLocalRandomSource() : new SecureRandomSource();
    }
}
