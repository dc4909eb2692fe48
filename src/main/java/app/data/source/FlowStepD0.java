/*
 * Subtype of FlowStep that adds no members of its own.
 */
package app.data.source;

public interface FlowStepD0 extends FlowStep {
}
