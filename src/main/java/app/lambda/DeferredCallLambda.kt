package app.lambda

/**
 * kind is fixed at construction, so each instance always takes the same branch of invoke.
 */
class DeferredCallLambda(
    val owner: SessionHolder,
    val kind: Int
) : Function0<Any?> {

    // kind 0 builds a new value from the holder, any other kind hands back the holder itself
    override fun invoke(): Any? = when (kind) {
        0 -> owner.create()
        else -> owner
    }
}
