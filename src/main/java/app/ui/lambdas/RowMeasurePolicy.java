/*
 * Measure policy for a row or a column. b builds a RowColumnMeasurementHelper, measures every
 * child, turns the helper's main and cross sizes into width and height by orientation, and hands a
 * PlaceChildrenBlock to the layout for placing the children. The four intrinsic methods a, c, d
 * and e each pick one of two v.g_2 functions by orientation, and call it with the children, the
 * given size and the spacing converted through the receiver.
 */
package app.ui.lambdas;

import com.ibm.icu.impl.u3_2;

import java.util.List;

public final class RowMeasurePolicy implements o1.f0_2 {

    public final LayoutOrientation orientation;
    public final uh.i_2 arrangement;
    public final float arrangementSpacing;
    public final SizeMode crossAxisSize;
    /**
     * Declared as the general CrossAxisAlignment, but the constructor only accepts the vertical
     * variant.
     */
    public final CrossAxisAlignment crossAxisAlignment;

    public RowMeasurePolicy(LayoutOrientation orientation, uh.i_2 arrangement, float arrangementSpacing, SizeMode crossAxisSize, VerticalCrossAxisAlignment crossAxisAlignment) {
        this.orientation = orientation;
        this.arrangement = arrangement;
        this.arrangementSpacing = arrangementSpacing;
        this.crossAxisSize = crossAxisSize;
        this.crossAxisAlignment = crossAxisAlignment;
    }

    @Override // o1.f0_2
    public final int a(q1.d1_2 receiver, List measurables, int i) {
        u3_2.I("<this>", receiver);
        // Horizontal uses v.g_2.t and vertical uses v.g_2.y_3; the spacing passes through e0.o_2.b
        // with the receiver before the call.
        return ((Number) (orientation == LayoutOrientation.Horizontal ? v.g_2.t : v.g_2.y_3).n(measurables, i, e0.o_2.b(arrangementSpacing, receiver))).intValue();
    }

    @Override // o1.f0_2
    public final o1.g0 b(o1.i0_2 measureScope, List measurables, long constraints) {
        u3_2.I("$this$measure", measureScope);
        // One slot per child, handed to the helper so the measured children stay reachable through
        // the helper that the place block is built from.
        o1.w0_2[] placeables = new o1.w0_2[measurables.size()];
        RowColumnMeasurementHelper measurementHelper = new RowColumnMeasurementHelper(this.orientation, this.arrangement, arrangementSpacing, crossAxisSize, crossAxisAlignment, measurables, placeables);
        // Measures the whole range 0 to size() without placing anything; placement is left to
        // placeBlock.
        RowColumnMeasureResult measureResult = measurementHelper.measureWithoutPlacing(measureScope, constraints, 0, measurables.size());
        LayoutOrientation horizontal = LayoutOrientation.Horizontal;
        LayoutOrientation orientation = this.orientation;
        int width = measureResult.mainAxisSize;
        int height = measureResult.crossAxisSize;
        // Main and cross axis sizes map to height and width when laid out vertically.
        if (orientation != horizontal) {
            // For example, a column with main size 300 and cross size 120 reports width 120 and
            // height 300.
            int swap = height;
            height = width;
            width = swap;
        }
        PlaceChildrenBlock placeBlock = new PlaceChildrenBlock(measurementHelper, measureResult, measureScope);
        return measureScope.I(width, height, kh.r_2.a, placeBlock);
    }

    @Override // o1.f0_2
    public final int c(q1.d1_2 receiver, List measurables, int i) {
        u3_2.I("<this>", receiver);
        // Same shape as a, with v.g_2.r for rows and v.g_2.x for columns.
        return ((Number) (orientation == LayoutOrientation.Horizontal ? v.g_2.r : v.g_2.x).n(measurables, i, e0.o_2.b(arrangementSpacing, receiver))).intValue();
    }

    @Override // o1.f0_2
    public final int d(q1.d1_2 receiver, List measurables, int i) {
        u3_2.I("<this>", receiver);
        // Same shape as a, with v.g_2.v_3 for rows and v.g_2.z for columns.
        return ((Number) (orientation == LayoutOrientation.Horizontal ? v.g_2.v_3 : v.g_2.z).n(measurables, i, e0.o_2.b(arrangementSpacing, receiver))).intValue();
    }

    @Override // o1.f0_2
    public final int e(q1.d1_2 receiver, List measurables, int i) {
        u3_2.I("<this>", receiver);
        // Same shape as a, with v.g_2.w for rows and v.g_2.B for columns.
        return ((Number) (orientation == LayoutOrientation.Horizontal ? v.g_2.w : v.g_2.B).n(measurables, i, e0.o_2.b(arrangementSpacing, receiver))).intValue();
    }
}
