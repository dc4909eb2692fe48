package app.compose.dispatch

import com.bumptech.glide.d_2
import geometry.SizeValues
import kotlin.jvm.internal.Lambda
import unit.PixelSize

/**
 * Size callback for a [SizeTarget]: stores the new container size and, when it
 * changed, resizes every edge and refreshes the target.
 */
class SizeChangeHandler(
    val target: SizeTarget,
) : Lambda<Unit>(1), Function1<PixelSize, Unit> {
    override fun invoke(p1: PixelSize) {
        val packed = p1.packedValue
        val size = d_2.p0(packed)
        // Compared before storing, since the store overwrites the old size the comparison needs.
        val changed = !SizeValues.equal(size, target.containerSize)
        target.containerSize = d_2.p0(packed)
        if (changed) {
            // Width sits in the upper 32 bits of the packed size.
            val width = (packed shr 32).toInt()
            val height = PixelSize.height(packed)
            target.leadingHorizontalEdge.setSize(width, height)
            target.trailingHorizontalEdge.setSize(width, PixelSize.height(packed))
            // Vertical edges take the size swapped, height first then width.
            target.leadingVerticalEdge.setSize(PixelSize.height(packed), width)
            target.trailingVerticalEdge.setSize(PixelSize.height(packed), width)
            target.leadingHorizontalSpare.setSize(width, PixelSize.height(packed))
            target.trailingHorizontalSpare.setSize(width, PixelSize.height(packed))
            target.leadingVerticalSpare.setSize(PixelSize.height(packed), width)
            target.trailingVerticalSpare.setSize(PixelSize.height(packed), width)
        }
        // Refresh and invalidation run only on a real size change, so equal sizes cost no redraw.
        if (changed) {
            target.refreshEdges()
            target.invalidateEdges()
        }
    }
}
