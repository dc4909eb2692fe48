/*
 * Stores the float as the animator's data, then runs its rotation.
 */
package app.animation

object FloatPropertySetter : Function2<FloatAnimator, Float, Unit> {
    override fun invoke(animator: FloatAnimator, value: Float) {
        animator.data = value
        animator.animateRotation()
    }
}
