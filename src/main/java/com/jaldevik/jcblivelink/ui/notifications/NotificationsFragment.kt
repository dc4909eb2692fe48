/*
 * Lists the user's notifications and wires them to actions. Each view creation starts loading,
 * registers the view model's listener with the notification repository, binds the layout and
 * attaches an adapter, a scroll listener and swipe-to-mark-read. Collection into the adapter runs
 * in the view lifecycle scope, and errors and long-press menus are observed as LiveData. The menu
 * bottom sheet's answer comes back under the "NotificationMenuResultRequestKey" fragment result,
 * and the options menu leads to notification settings.
 */
package com.jaldevik.jcblivelink.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import app.content.Url
import app.repository.UserRepositoryImpl
import app.databinding.FragmentNotificationsBinding
import app.notifications.CollectOnStartedJob
import app.notifications.MarkAllAsReadReference
import app.notifications.NotificationCallbacks
import app.notifications.NotificationsAdapter
import app.notifications.NotificationsFragmentBase
import app.notifications.NotificationsUiCallback
import app.notifications.SwipeToMarkReadCallback
import app.recycler.ScrollStateListener
import app.ui.lambdas.ComposeLambda
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Notification
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel
import kotlinx.coroutines.launch

class NotificationsFragment : NotificationsFragmentBase() {

    private val title = "Notifications"

    override fun getScreenName(): String = title
    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = true

    /**
     * Created and attached in onCreateView; being lateinit, it throws if read before the first
     * view exists.
     */
    lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var flowStep: UserRepositoryImpl

    /**
     * Scoped to the fragment, so it outlives view recreations, and each new view rebinds to the
     * same instance.
     */
    val viewModel: NotificationsViewModel by viewModels()

    // Opens the notification's link and marks it as read
    fun openNotification(notification: Notification) {
        // A notification without a URL is only marked read.
        val url = notification.url
        if (url != null) navigateToDeepLink(Url(url)) { }
        viewModel.markAsRead(notification.id, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.notifications_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentNotificationsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false)

        val model = viewModel
        // Loading and the repository listener are set up on each view creation; the view model
        // removes the listener when it is cleared.
        model.loadNotifications()
        @Suppress("UNCHECKED_CAST")
        model.notificationRepo.addListener(model.listener as suspend () -> Unit)

        // With a lifecycle owner set, LiveData-bound views in the layout refresh only while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setListener(this)

        // Of the five NotificationCallbacks, only the one built with 2 receives the fragment; the
        // rest, and MarkAllAsReadReference, are given the view model.
        val adapter = NotificationsAdapter(
            NotificationCallbacks(0, viewModel),
            NotificationCallbacks(1, viewModel),
            NotificationCallbacks(2, this),
            NotificationCallbacks(3, viewModel),
            NotificationCallbacks(4, viewModel),
            MarkAllAsReadReference(viewModel)
        )
        val recyclerView = binding.itemList
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(ScrollStateListener(1, this))

        // Reassigned on each view creation, so it is attached to the current RecyclerView and not
        // to one from a destroyed view.
        itemTouchHelper = ItemTouchHelper(SwipeToMarkReadCallback(this))
        itemTouchHelper.attachToRecyclerView(recyclerView)

        // Launched in the view's lifecycle scope, so this collection job ends with the view and
        // starts again each time the view is created.
        viewLifecycleOwner.lifecycleScope.launch { CollectOnStartedJob(this@NotificationsFragment, adapter).run() }

        // Errors are shown as toasts; a long-pressed notification opens its menu.
        viewModel.errors.observe(viewLifecycleOwner) { NotificationsUiCallback(this, 0).invoke(it) }
        viewModel.menuNotification.observe(viewLifecycleOwner) { NotificationsUiCallback(this, 1).invoke(it) }

        // Result of the per-notification menu bottom sheet
        setFragmentResultListener("NotificationMenuResultRequestKey") { key, bundle -> ComposeLambda(14, this).invoke(key, bundle) }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for other items lets the default menu handling continue.
        return if (item.itemId == R.id.notifications_settings) {
            // Navigates by the action id from the nav graph rather than by generated directions.
            findNavController().navigate(R.id.action_notificationsFragment_to_notificationSettingsFragment)
            true
        } else {
            false
        }
    }

}
