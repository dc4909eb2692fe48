package app.event

/** A value posted through LiveData that is handed out once (navigation, messages). */
open class Event<out T>(private val content: T) {
    /**
     * Set only by the first getContentIfNotHandled call, and never cleared.
     */
    var hasBeenHandled = false
        private set

    /** The content, or null once it has been handed out. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else { hasBeenHandled = true; content }
}
