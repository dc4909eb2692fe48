package app.jobs

/** Two stage values, either of which may be missing. */
class OptionalPair<A, B>(val first: A?, val second: B?)

/** Both stages are present. */
object PresentState

/** The earlier stage is missing. */
object AbsentState
