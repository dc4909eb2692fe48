/*
 * Binds the profile sheet. A ProfileFragment handler feeds three click listeners, and a
 * ProfileViewModel feeds the progress bar, the primary button's enabled state and the name text.
 * Bits are 1 for saving changed, 2 for profile changed, 4 for handler set, 8 for view model set
 * and 16 for full rebind. d() snapshots and clears them and updates each view group only when its
 * mask of 20, 25 or 26 matches. The saving and profile LiveData go to u() under ids 0 and 1, and
 * o() maps those ids back to bits 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import component.BindingComponent;
import com.jaldevik.jcblivelink.ui.profile.ProfileFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jaldevik.jcblivelink.viewmodel.ProfileViewModel;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.viewmodel.ProfileViewModel;

public final class ProfileBinding extends SheetBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Created with type 2 on first use and reused afterwards. It is installed on primaryButton.
     */
    public ProfileClickListener clickListenerOne;
    /**
     * Created with type 0 and installed on settingsRow.
     */
    public ProfileClickListener clickListenerTwo;
    /**
     * Created with type 1 and installed on secondaryButton.
     */
    public ProfileClickListener clickListenerThree;

    public final ProgressBar progressBar;
    /**
     * Starts at -1, is replaced with 16 by l(), and is zeroed at the start of each d().
     */
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.current_user, 6);
        sparseIntArray.put(R.id.profile_icon, 7);
        sparseIntArray.put(R.id.profile_name_hint, 8);
        sparseIntArray.put(R.id.current_user_divider, 9);
        sparseIntArray.put(R.id.language_divider, 10);
    }

    public ProfileBinding(View view, BindingComponent bindingComponent) {
        // 11 slots. Slots 6 to 10 come from VIEW_IDS and are read as locals only.
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 11, null, VIEW_IDS));
    }

    private ProfileBinding(View view, BindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (ConstraintLayout) objArr[2], (Button) objArr[4], (TextView) objArr[1], (Button) objArr[3]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[6];
        View view2 = (View) objArr[9];
        View view3 = (View) objArr[10];
        ImageView imageView = (ImageView) objArr[7];
        TextView textView = (TextView) objArr[8];
        this.settingsRow.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) objArr[5];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.primaryButton.setTag(null);
        this.nameText.setTag(null);
        this.secondaryButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public final void d() {
        long j;
        boolean z;
        boolean z2;
        ProfileClickListener profileClickListener;
        ProfileClickListener profileClickListener2;
        ProfileClickListener profileClickListener3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileFragment profileHandler = this.handler;
        ProfileViewModel profileScreen = this.viewModel;
        // Mask 20 is 16+4. setHandler gives 4 & 20 = 4, so the listeners are rewired. setItem
        // alone gives 8 & 20 = 0, so they are left as they are.
        long j2 = 20 & j;
        // A null handler with bit 4 or 16 set leaves all three locals null. The block below then
        // clears the click listeners on all three views.
        if (j2 != 0 && profileHandler != null) {
            profileClickListener2 = this.clickListenerOne;
            if (profileClickListener2 == null) {
                profileClickListener2 = new ProfileClickListener(2);
                this.clickListenerOne = profileClickListener2;
            }
            // An existing listener is repointed at the current handler rather than replaced, so
            // the views keep the same listener objects.
            profileClickListener2.handler = profileHandler;
            profileClickListener3 = this.clickListenerTwo;
            if (profileClickListener3 == null) {
                profileClickListener3 = new ProfileClickListener(0);
                this.clickListenerTwo = profileClickListener3;
            }
            profileClickListener3.handler = profileHandler;
            profileClickListener = this.clickListenerThree;
            if (profileClickListener == null) {
                profileClickListener = new ProfileClickListener(1);
                this.clickListenerThree = profileClickListener;
            }
            profileClickListener.handler = profileHandler;
        } else {
            profileClickListener = null;
            profileClickListener2 = null;
            profileClickListener3 = null;
        }
        String str = null;
        z = false;
        // Mask 27 is 16+8+2+1. Setting the view model (bit 8) rereads both LiveData values.
        if ((27 & j) != 0) {
            if ((j & 25) != 0) {
                LiveData savingLiveData = profileScreen != null ? ((ProfileViewModel) profileScreen).isSaving : null;
                // Registered under id 0, which is the id o() maps to bit 1.
                u(0, savingLiveData);
                z = androidx.databinding.n_2.s(savingLiveData != null ? (Boolean) savingLiveData.getValue() : null);
                // The enabled flag is derived from the negated saving flag, and both update under
                // mask 25.
                z2 = androidx.databinding.n_2.s(!z);
            } else {
                z2 = false;
            }
            if ((j & 26) != 0) {
                LiveData profileLiveData = profileScreen != null ? ((ProfileViewModel) profileScreen).profileLiveData : null;
                // Registered under id 1, which o() passes to onChangeProfileName.
                u(1, profileLiveData);
                if (profileLiveData != null) {
                    // A null view model, a null LiveData or a null value leaves the name text
                    // null.
                    str = (String) profileLiveData.getValue();
                }
            }
        } else {
            z2 = false;
        }
        if (j2 != 0) {
            this.settingsRow.setOnClickListener(profileClickListener3);
            this.primaryButton.setOnClickListener(profileClickListener2);
            this.secondaryButton.setOnClickListener(profileClickListener);
        }
        if ((j & 25) != 0) {
            BindingAdapters.setVisible(this.progressBar, z);
            this.primaryButton.setEnabled(z2);
        }
        if ((j & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, str);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        boolean z = false;
        // Id 0 is the saving LiveData and id 1 the profile LiveData. Other ids report no change.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeProfileName(i2);
        }
        // Only i2 == 0 marks saving as changed.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void setItem(ProfileViewModel profileScreen) {
        this.viewModel = profileScreen;
        synchronized (this) {
            // Bit 8 falls inside masks 25 and 26 but not 20, so the LiveData views refresh and the
            // listeners stay as they were.
            this.dirtyFlags |= 8;
        }
        c(35);
        q();
    }

    @Override
    public final void setHandler(ProfileFragment handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 4: the listeners are repointed at the new handler on the next rebind.
            this.dirtyFlags |= 4;
        }
        c(15);
        q();
    }

    /**
     * Handles id 1 reports. Only i2 == 0 sets bit 2 and returns true.
     */
    public final boolean onChangeProfileName(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
}
