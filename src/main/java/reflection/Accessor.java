/*
 * Combines BaseProperty and CaseCallback and adds run() and get(Object target).
 */
package reflection;

import callbacks.CaseCallback;

public interface Accessor extends BaseProperty, CaseCallback {
    public abstract void run();
    
    public abstract Object get(Object target);
}
