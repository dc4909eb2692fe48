/*
 * Abstract class whose static initializer builds a weak-keyed set when the class is first
 * initialized.
 */
package common.lifecycle;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSetCache {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }
}
