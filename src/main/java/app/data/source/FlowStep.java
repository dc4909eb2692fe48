/*
 * A single suspending step: execute takes a Continuation and returns an Object.
 */
package app.data.source;

import kotlin.coroutines.Continuation;

public interface FlowStep {
    Object execute(Continuation continuation);
}
