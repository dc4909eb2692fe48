/*
 * Binds the account deletion request screen: two buttons wired to a presenter, and a progress bar
 * and button states driven by a Boolean LiveData on the view model. When the computed inProgress
 * flag is true, the bar stays at visibility 0; when it is false, the bar becomes 8, and the
 * buttons' enabled state is derived from the negation of that flag. setViewModel ORs in bit 4 and
 * o() adds bit 1 when the observed LiveData changes. d() takes and clears the flags, reuses or
 * creates the two click listeners, and then applies state to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.v0_2;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.RequestAccountDeletionViewModel;
import component.BindingComponent;
import app.presenter.ButtonPresenter;
import app.screen.ButtonsViewModel;

public final class RequestAccountDeletionBinding extends TwoButtonBindingBase {
    /**
     * Created lazily in d() and then kept, so a new presenter only replaces the presenter inside
     * each listener instead of allocating new listeners.
     */
    public RequestDeletionClickListener cancelClickListener;
    public RequestDeletionClickListener confirmClickListener;
    public final ProgressBar progressBar;
    public long mDirtyFlags;

    public RequestAccountDeletionBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, n_2.n(bindingComponent, view, 4, null, null));
    }

    private RequestAccountDeletionBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        // bindings[3] becomes firstButton and bindings[1] becomes secondButton; d() gives the
        // first the confirm listener and the second the cancel listener.
        super(bindingComponent, view, (Button) bindings[3], (Button) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        q();
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        // Only local slot 0, the LiveData passed to u(0, ...) in d(), with field id 0 sets bit 1;
        // anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void d() {
        RequestDeletionClickListener cancelListener;
        RequestDeletionClickListener confirmListener;
        long dirtyFlags;
        boolean buttonsEnabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonPresenter presenter = this.presenter;
        ButtonsViewModel caseRepository = this.viewModel;
        int progressVisibility = 0;
        // Bits: 1 observed live data, 2 presenter, 4 view model, 8 initial bind.
        if ((dirtyFlags & 10) == 0 || presenter == null) {
            cancelListener = null;
            confirmListener = null;
        } else {
            RequestDeletionClickListener confirm = this.confirmClickListener;
            if (confirm == null) {
                // Confirm and cancel use the same listener class with different constructor
                // arguments, 1 and 0.
                confirm = new RequestDeletionClickListener(1);
                this.confirmClickListener = confirm;
            }
            confirm.presenter = presenter;
            RequestDeletionClickListener cancel = this.cancelClickListener;
            if (cancel == null) {
                cancel = new RequestDeletionClickListener(0);
                this.cancelClickListener = cancel;
            }
            cancel.presenter = presenter;
            confirmListener = confirm;
            cancelListener = cancel;
        }
        // Mask 13 covers bits 1, 4 and 8, so a presenter change alone leaves the progress bar and
        // enabled state untouched. For example, flags 2 give 2 & 13 = 0.
        long changedFlags = dirtyFlags & 13;
        if (changedFlags != 0) {
            // The view model must be a RequestAccountDeletionViewModel or this cast throws. A null
            // view model passes null on.
            androidx.lifecycle.LiveData errorEvent = caseRepository != null ? ((RequestAccountDeletionViewModel) caseRepository).errorEvent : null;
            u(0, errorEvent);
            boolean inProgress = n_2.s(errorEvent != null ? (Boolean) errorEvent.getValue() : null);
            if (changedFlags != 0) {
                if (inProgress) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // progressVisibility starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) only when
            // inProgress is false.
            if (!inProgress) {
                progressVisibility = 8;
            }
            buttonsEnabled = n_2.s(Boolean.valueOf(!inProgress));
        } else {
            buttonsEnabled = false;
        }
        if ((13 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.firstButton.setEnabled(buttonsEnabled);
            this.secondButton.setEnabled(buttonsEnabled);
        }
        if ((dirtyFlags & 10) != 0) {
            this.firstButton.setOnClickListener(confirmListener);
            this.secondButton.setOnClickListener(cancelListener);
        }
    }

    @Override
    public void setViewModel(ButtonsViewModel caseRepository) {
        this.viewModel = caseRepository;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        c(35);
        q();
    }
}
