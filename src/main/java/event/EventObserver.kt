package event

import androidx.lifecycle.Observer
import app.event.Event

/** Observes [Event]s and runs [onEventUnhandledContent] for each one not yet handled. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    /**
     * When getContentIfNotHandled gives null, the callback is skipped.
     */
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
