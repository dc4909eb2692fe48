package androidx.fragment.app;

/**
 * Shrunk name of DialogFragment: A0 is show(manager, tag), v0 dismisses (allowing state loss
 * when asked).
 */
public abstract class q_2 extends DialogFragment {
    public q_2() {
        super();
    }

    public final void A0(FragmentManager manager, String tag) {
        // show commits a fragment transaction, so it throws if called after the host has saved its
        // state.
        show(manager, tag);
    }

    /** dismiss(), or dismissAllowingStateLoss() when allowStateLoss is set. */
    public final void v0(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismissAllowingStateLoss also works after state is saved, but the dismissal may be lost
        // on restore. dismiss would throw at that point.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
