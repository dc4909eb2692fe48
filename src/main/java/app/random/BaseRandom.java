/*
 * Abstract int source whose shared defaultRandom comes from PlatformSupport when the class loads.
 */
package app.random;

import app.platform.PlatformSupport;

public abstract class BaseRandom {
    public static final DefaultRandom DEFAULT = new DefaultRandom(0);
    public static final BaseRandom defaultRandom = PlatformSupport.instance.defaultRandom();

    public abstract int nextInt();
}
