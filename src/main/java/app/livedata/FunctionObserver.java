/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each value delivered to onChanged is passed to
 * function, and the function's return value is dropped. The kind given at construction only picks
 * one of ten switch branches; nothing else reads it.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import com.ibm.icu.impl.u3_2;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final Function1 function;
    /**
     * Set from the constructor's count parameter and read only by the switch in onChanged.
     */
    public final int kind;

    public FunctionObserver(int count, Function1 function) {
        this.kind = count;
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        // every kind forwards the value to the callback
        switch (kind) {
            case 0: {
                Function1 tmp0 = function;
                u3_2.I("$tmp0", tmp0);
                // The Function1 result is discarded.
                tmp0.invoke(o);
                return;
            }
            case 1: {
                Function1 tmp0 = function;
                u3_2.I("$tmp0", tmp0);
                tmp0.invoke(o);
                return;
            }
            case 2: {
                Function1 tmp0 = function;
                u3_2.I("$tmp0", tmp0);
                tmp0.invoke(o);
                return;
            }
            case 3: {
                Function1 tmp0 = function;
                u3_2.I("$tmp0", tmp0);
                tmp0.invoke(o);
                return;
            }
            case 4: {
                Function1 tmp0 = function;
                u3_2.I("$tmp0", tmp0);
                tmp0.invoke(o);
                return;
            }
            case 5: {
                Function1 tmp0 = function;
                u3_2.I("$tmp0", tmp0);
                tmp0.invoke(o);
                return;
            }
            case 6: {
                Function1 tmp0 = function;
                u3_2.I("$tmp0", tmp0);
                tmp0.invoke(o);
                return;
            }
            case 7: {
                Function1 tmp0 = function;
                u3_2.I("$tmp0", tmp0);
                tmp0.invoke(o);
                return;
            }
            case 8: {
                Function1 tmp0 = function;
                u3_2.I("$tmp0", tmp0);
                tmp0.invoke(o);
                return;
            }
            // Handles negative kinds and any kind above 8.
            default: {
                Function1 tmp0 = function;
                u3_2.I("$tmp0", tmp0);
                tmp0.invoke(o);
                return;
            }
        }
    }
}
