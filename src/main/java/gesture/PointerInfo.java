/*
 * Tracking record for one pointer in MoveGestureDetector: a fixed start position, plus its last
 * position, last step and offset from start.
 */
package gesture;

public final class PointerInfo {
    public final float startY;
    public final float startX;
    public float prevX;
    public float prevY;
    public float deltaX;
    public float deltaY;
    public float offsetX;
    public float offsetY;

    public PointerInfo(float startX, float startY) {
        this.startX = startX;
        this.startY = startY;
    }
}
