/*
 * Abstract base over q_2 that adds no members.
 */
package app.maplocation;

public abstract class BaseDialogFragment extends androidx.fragment.app.q_2 {
}
