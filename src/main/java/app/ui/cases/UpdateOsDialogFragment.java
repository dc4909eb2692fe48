/*
 * Full-screen dialog that cannot be cancelled, whose content is a Compose screen built by
 * UpdateOsScreen.content from this fragment. Its openSettings action sends the user to the system
 * settings.
 */
package app.ui.cases;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.DialogFragment;

import com.ibm.icu.impl.u3_2;

import kotlin.jvm.functions.Function2;

public final class UpdateOsDialogFragment extends HiltDialogFragmentBase {
    /**
     * The button's action: opens the device settings, where the operating system is updated.
     */
    public final void openSettings() {
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        u3_2.I("inflater", layoutInflater);
        ComposeView composeView = new ComposeView(requireContext());
        // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
        // fragment's view rather than the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1139911577, true, UpdateOsScreen.content(this)));
        return composeView;
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -1 is MATCH_PARENT for both width and height, which stretches the dialog window over
            // the whole screen. The step is skipped when no dialog or window exists yet.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The style must be set before super.onCreateDialog, which reads it to theme the new
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, com.jaldevik.jcblivelink.R.style.UpdateOsDialog);
        // Marks the fragment non-cancelable, so back presses and outside touches do not dismiss
        // the dialog.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        return super.onCreateDialog(bundle);
    }
}
