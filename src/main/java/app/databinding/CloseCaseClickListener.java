/*
 * Routes clicks from the close-case dialog to one of three actions chosen by the id given at
 * construction. The viewModel field must hold a CloseCaseDialogFragment before any click, since
 * every branch casts it to that type.
 */
package app.databinding;

import android.view.View;

import com.jaldevik.jcblivelink.viewmodel.CloseCaseViewModel;

import app.ui.cases.CloseCaseDialogFragment;
import app.jobs.CloseCaseSubmitKt;
import androidx.navigation.fragment.FragmentKt;
import app.ui.listeners.ClickListenerTarget;

public final class CloseCaseClickListener implements View.OnClickListener {
   public ClickListenerTarget viewModel;
   public final int id;

   public CloseCaseClickListener(int id) {
      this.id = id;
   }

   @Override
   public final void onClick(View view) {
      // Id 0 pops the navigation back stack and then calls v0(false, false). Id 1 starts the
      // close-case submission. Id 2 and any other id only call v0(false, false).
      switch (this.id) {
         case 0: {
            androidx.fragment.app.q_2 fragment = (CloseCaseDialogFragment)this.viewModel;
            FragmentKt.findNavController(fragment).popBackStack();
            fragment.v0(false, false);
            return;
         }
         case 1: {
            // The view model comes from the fragment at click time, so a submit always uses the
            // fragment's current model rather than one captured earlier.
            CloseCaseDialogFragment fragment = (CloseCaseDialogFragment)this.viewModel;
            CloseCaseViewModel model = (CloseCaseViewModel)fragment.getViewModel();
            CloseCaseSubmitKt.launchCloseCase(model);
            return;
         }
         case 2: {
            androidx.fragment.app.q_2 fragment = (CloseCaseDialogFragment)this.viewModel;
            fragment.v0(false, false);
            return;
         }
         default: {
            androidx.fragment.app.q_2 fragment = (CloseCaseDialogFragment)this.viewModel;
            fragment.v0(false, false);
            return;
         }
      }
   }
}
