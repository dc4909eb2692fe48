package reflection;

import kotlin.jvm.functions.Function1;

/**
 * An accessor that can be run or read from a given target.
 */
public interface Accessor extends BaseProperty, Function1 {
    public abstract void run();
    
    public abstract Object get(Object target);
}
