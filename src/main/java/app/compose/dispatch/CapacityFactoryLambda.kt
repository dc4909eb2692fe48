/*
 * Each call creates a new CreateShareLinkContinuation with the stored capacity.
 */
package app.compose.dispatch

class CapacityFactoryLambda(val capacity: Int) : () -> CreateShareLinkContinuation {
    override fun invoke(): CreateShareLinkContinuation =
        CreateShareLinkContinuation(capacity)
}
