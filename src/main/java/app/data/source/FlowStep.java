package app.data.source;

import coroutines.Continuation;

/**
 * A single suspending step that takes its continuation and returns either a result or a suspension
 * marker.
 */
public interface FlowStep {
    Object invoke(Continuation continuation);
}
