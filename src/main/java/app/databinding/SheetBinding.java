package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.sheet.SheetHandler;
import app.viewmodel.SheetItem;

/**
 * Base binding for a sheet. It holds two observable slots; the subclasses set the item and the
 * handler.
 */
public abstract class SheetBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public SheetItem mItem;
    public SheetHandler mHandler;
    public final ConstraintLayout barrier;
    public final Button mboundView2;
    public final TextView mboundView3;
    public final Button mboundView4;

    static {
        DEFAULT_VALUE = 0;
    }

    public SheetBinding(Object component, View view, ConstraintLayout barrier, Button mboundView2, TextView mboundView3, Button mboundView4) {
        // 2 is the number of observable local fields this layout registers.
        super(2, view, component);
        this.barrier = barrier;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
        this.mboundView4 = mboundView4;
    }

    public abstract void setItem(SheetItem item);
}
