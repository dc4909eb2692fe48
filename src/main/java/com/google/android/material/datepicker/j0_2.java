package com.google.android.material.datepicker;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Shrunk name of data binding's generated click listener (androidx.databinding.generated.callback
 * .OnClickListener): a click is handed to the binding's click callback with this listener's
 * source id. The bindings name that callback onClick(View, int) or
 * _internalCallbackOnClick(View, int), so it is looked up by either name.
 */
public final class j0_2 implements View.OnClickListener {
    public final int a;
    public final int b;
    public final Object c;

    public j0_2(int sourceId, int kind, Object listener) {
        this.a = sourceId;
        this.b = kind;
        this.c = listener;
    }

    @Override
    public void onClick(View view) {
        // getMethods lists public methods only, inherited ones included. The first method that
        // matches by name and by the (View, int) signature is called.
        for (Method method : c.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if ((method.getName().equals("onClick") || method.getName().equals("_internalCallbackOnClick"))
                    && params.length == 2 && params[0] == View.class && params[1] == int.class) {
                try {
                    method.invoke(c, view, a);
                } catch (ReflectiveOperationException e) {
                    // An exception thrown inside the callback arrives as
                    // InvocationTargetException, which is then wrapped again here.
                    throw new RuntimeException(e);
                }
                // When no matching method exists, the click is ignored.
                return;
            }
        }
    }
}
