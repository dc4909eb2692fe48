/*
 * Holds one static map shared by the whole process, created with initial capacity zero.
 */
package app.base;

import java.util.HashMap;

public abstract class GlobalRegistry {
    public static final HashMap entries = new HashMap<>(0);
}
