/*
 * Minimal abstract binding base that passes 0, the view and obj straight to the n_2 constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class BaseBindingStub extends n_2 {
    public BaseBindingStub(View view, Object obj) {
        super(0, view, obj);
    }
}
