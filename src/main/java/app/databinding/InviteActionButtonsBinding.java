/*
 * Shows an invite notification's action row: texts built from the invite, and two buttons with
 * progress spinners that follow the invite's UI state. The constructor maps eight views, clears
 * the tags of the root and the seven bound views, tags the root with this binding and calls l(),
 * which sets bit 4 and calls q(). d() snapshots and clears the flags and, only when a bit of mask
 * 5 is set, recomputes every value from the current viewModel and writes all seven views. o()
 * always returns false, so no observed field marks this binding dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.notifications.InviteItem;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.entities.Invite;
import com.jaldevik.jcblivelink.ui.notifications.NotificationListItem$InviteItem$InviteUiState;

import component.BindingComponent;

public final class InviteActionButtonsBinding extends ActionButtonsBinding {
    /**
     * Bit 4 is set by l(); d() acts on mask 5, and the bits it ORs in later exist only in its
     * local copy of the flags.
     */
    public long mDirtyFlags;

    public InviteActionButtonsBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 8, null, null));
    }

    // Views are mapped before the superclass constructor runs
    private InviteActionButtonsBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[4], (ProgressBar) bindings[6], (TextView) bindings[2], (Button) bindings[5], (ProgressBar) bindings[7], (TextView) bindings[3], (TextView) bindings[1]);
        mDirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.primaryProgress.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryButton.setTag(null);
        this.secondaryProgress.setTag(null);
        this.secondaryLabel.setTag(null);
        this.statusLabel.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null viewModel, or one holding a null invite, leaves createdBy, organisation and
        // formattedTime null; the resource strings are still formatted with those null arguments.
        InviteItem inviteItem = this.viewModel;
        long changed = dirtyFlags & 5;
        String content = null;
        String formattedTime;
        String title;
        int acceptingVisibility;
        int rejectingVisibility;
        boolean enabled;
        if (changed != 0) {
            Invite invite;
            NotificationListItem$InviteItem$InviteUiState state;
            if (inviteItem != null) {
                invite = inviteItem.invite;
                state = inviteItem.state;
            } else {
                state = null;
                invite = null;
            }
            String createdBy = null;
            String organisation;
            if (invite != null) {
                formattedTime = invite.getFormattedTime(e.getContext());
                createdBy = invite.getCreatedBy();
                organisation = invite.getOrganisation();
            } else {
                organisation = null;
                formattedTime = null;
            }
            // A null state matches none of the three values, so both spinners end up hidden and
            // both buttons disabled.
            boolean accepting = state == NotificationListItem$InviteItem$InviteUiState.ACCEPTING;
            boolean isDefault = state == NotificationListItem$InviteItem$InviteUiState.DEFAULT;
            boolean rejecting = state == NotificationListItem$InviteItem$InviteUiState.REJECTING;
            if (changed != 0) {
                dirtyFlags |= accepting ? 64 : 32;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= rejecting ? 16 : 8;
            }
            content = this.primaryLabel.getResources().getString(R.string.invite_content, createdBy, organisation);
            title = this.statusLabel.getResources().getString(R.string.invite_title, organisation);
            // 0 and 8 are View.VISIBLE and View.GONE; for example state REJECTING gives 8 for the
            // primary spinner, 0 for the secondary one, and isDefault false disables both buttons.
            acceptingVisibility = accepting ? 0 : 8;
            rejectingVisibility = rejecting ? 0 : 8;
            // Both buttons share this one value, true only in DEFAULT, so neither can be pressed
            // while the state is ACCEPTING or REJECTING.
            enabled = isDefault;
        } else {
            title = null;
            formattedTime = null;
            rejectingVisibility = 0;
            acceptingVisibility = 0;
            enabled = false;
        }
        // Mask 5 tests the same bits as changed, so the views are written only on passes where the
        // values above were computed.
        if ((dirtyFlags & 5) != 0) {
            this.primaryButton.setEnabled(enabled);
            this.primaryProgress.setVisibility(acceptingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryLabel, content);
            this.secondaryButton.setEnabled(enabled);
            this.secondaryProgress.setVisibility(rejectingVisibility);
            // The secondary label receives the invite's formatted time rather than a fixed
            // caption.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryLabel, formattedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, title);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
