/*
 * Subtype of FlowStep that adds no members of its own.
 */
package app.data.source;

public interface FlowStepQ extends FlowStep {
}
