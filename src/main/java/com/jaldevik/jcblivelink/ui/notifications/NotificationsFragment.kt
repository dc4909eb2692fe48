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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import app.content.Url
import app.databinding.FragmentNotificationsBinding
import uistate.NotificationsViewModelRef
import app.notifications.CollectOnStartedJob
import app.notifications.NotificationCallbacks
import app.notifications.NotificationsAdapter
import app.notifications.NotificationsFragmentBase
import app.notifications.NotificationsObserver
import app.notifications.NotificationsUiCallback
import app.notifications.SwipeToMarkReadCallback
import app.notifications.handlers.NotificationsHandler
import app.recycler.ScrollStateListener
import app.repository.NotificationRepository
import app.repository.UiLambdas
import app.ui.lambdas.SharedLambda
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Notification
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel
import kotlinx.coroutines.launch

class NotificationsFragment :
    NotificationsFragmentBase(), NotificationsHandler {

    private val title = "Notifications"

    override fun getTitle(): String = title

    lateinit var swipeHelper: ItemTouchHelper

    val viewModel: NotificationsViewModelRef by viewModels<NotificationsViewModel>()

    // Opens the notification's link and marks it as read
    fun onNotificationClicked(notification: Notification) {
        // Throws NullPointerException for a notification without a URL, and then it is not marked
        // read either.
        val url = notification.url!!
        openLink(Url(url), UiLambdas.urlAction)
        (viewModel as NotificationsViewModel).setRead(notification.id, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and the settings item appears.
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
        val view = inflater.inflate(R.layout.fragment_notifications, container, false)

        val model = viewModel as NotificationsViewModel
        // Loading and the repository listener are set up on each view creation; the listener is
        // not removed here.
        model.loadNotifications()
        (model.repository as NotificationRepository).addListener(model.repositoryListener)

        // If no binding is found, the list, swipe handling, observers and the result listener are
        // all skipped and only the bare view is returned.
        val binding = DataBindingUtil.getBinding<FragmentNotificationsBinding>(view)
        if (binding != null) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            binding.fragment = this

            val adapter = NotificationsAdapter(
                NotificationCallbacks(0, viewModel),
                NotificationCallbacks(1, viewModel),
                NotificationCallbacks(2, this),
                NotificationCallbacks(3, viewModel),
                NotificationCallbacks(4, viewModel),
                NotificationsUiCallback(viewModel)
            )
            binding.notificationsList.adapter = adapter

            val recyclerView = binding.notificationsList
            recyclerView.addOnScrollListener(ScrollStateListener(1, this))

            // Kept in a field so the swipe helper outlives this method while it is attached to the
            // list.
            swipeHelper = ItemTouchHelper(SwipeToMarkReadCallback(this))
            swipeHelper.attachToRecyclerView(recyclerView)

            // Launched in the fragment's lifecycle scope, so this collection job outlives a single
            // view and starts again each time the view is created.
            lifecycleScope.launch(block = CollectOnStartedJob(this, adapter, null))

            (viewModel as NotificationsViewModel).events.observe(
                viewLifecycleOwner,
                Observer(NotificationsObserver(this, 0))
            )
            (viewModel as NotificationsViewModel).status.observe(
                viewLifecycleOwner,
                Observer(NotificationsObserver(this, 1))
            )

            // Result of the per-notification menu bottom sheet
            setFragmentResultListener("NotificationMenuResultRequestKey", SharedLambda(14, this))
        }
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.notifications_settings) {
            // Returning true marks the settings item as handled; other items return false so other
            // handlers can process them.
            findNavController().navigate(R.id.action_notificationsFragment_to_notificationSettingsFragment)
            true
        } else {
            false
        }
    }

    override fun isTopLevel() = true

    override fun showsBottomBar() = true

}
