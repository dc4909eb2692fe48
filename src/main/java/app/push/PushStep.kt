package app.push

/** One step of the push token work, run in the push repository's scope by [PushRepository.launch]. */
interface PushStep {
    /**
     * The operator lets a step be called as step() from a coroutine.
     */
    suspend operator fun invoke()
}
