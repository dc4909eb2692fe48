/*
 * Shows a bottom-sheet menu for one notification and returns the user's choice to the caller
 * through the fragment result API. The notification arrives as a navigation argument and is pushed
 * into the view model in onViewCreated. When dismissedNotifications emits a non-null choice, the
 * sheet sends it and dismisses itself, while cancelling sends CANCELLED, so the caller gets a
 * result either way.
 */
package com.jaldevik.jcblivelink.ui.notifications

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.BaseLinearItemBinding
import app.fleet.ui.HiltBottomSheetBase
import app.notifications.NotificationMenuBottomSheetDialogFragmentArgs
import com.jaldevik.jcblivelink.viewmodel.NotificationsMenuViewModel
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.interfaces.`NotificationsMenuModel$Result`

class NotificationMenuBottomSheetDialogFragment : HiltBottomSheetBase(1), DialogInterface.OnCancelListener {

    val viewModel: NotificationsMenuViewModel by viewModels()

    private val args: NotificationMenuBottomSheetDialogFragmentArgs by navArgs()

    fun sendResult(result: `NotificationsMenuModel$Result`) {
        // The key and bundle names must match what the listener in NotificationsFragment reads.
        // The choice travels as its enum ordinal, so reordering the result constants changes what
        // the receiver decodes; for example, ordinal 2 always means whichever constant is third.
        setFragmentResult(
            "NotificationMenuResultRequestKey",
            bundleOf(
                "NotificationMenuNotification" to args.notification,
                "NotificationMenuResult" to result.ordinal
            )
        )
    }

    /**
     * Set in onCreateView and dereferenced with !!, so using it before then throws.
     */
    private var binding: BaseLinearItemBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notification_menu,
            container,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.viewModel = viewModel
        binding!!.item = this
        binding!!.lifecycleOwner = viewLifecycleOwner

        (viewModel as NotificationsMenuViewModel).notifications.value = args.notification

        // this is when the user selects an option in the menu; the choice goes
        // back to the calling fragment
        (viewModel as NotificationsMenuViewModel).dismissedNotifications.observe(viewLifecycleOwner, {
            // The picked option goes back to the list, and the sheet closes.
            if (it != null) {
                // The result is set before dismiss(), and dismissing does not trigger onCancel, so
                // one pick sends exactly one result.
                sendResult(it)
                dismiss()
            }
        })
    }

    // this handles cancellation from the UI
    override fun onCancel(dialog: DialogInterface) {
        sendResult(`NotificationsMenuModel$Result`.CANCELLED)
    }

}
