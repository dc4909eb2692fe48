/*
 * Item decoration whose drawing beneath the rows is done by f, since onDraw is final and forwards
 * to it.
 */
package r4;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ItemDecoration; f is onDraw. */
public abstract class r1_2 extends RecyclerView.ItemDecoration {
    /**
     * Draws nothing unless overridden.
     */
    public void f(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        f(canvas, parent, state);
    }
}
