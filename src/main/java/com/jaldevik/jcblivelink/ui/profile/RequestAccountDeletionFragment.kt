/*
 * Screen that requests account deletion through data binding. The fragment acts as the button
 * presenter and the view model is bound to the layout. A screen view is logged on each view
 * creation. After that, it reacts to three view model streams: navigateEvent goes back, a true
 * isRequesting opens the success screen, and each message shows a toast.
 */
package com.jaldevik.jcblivelink.ui.profile

import app.content.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.RequestAccountDeletionViewModel
import app.fleet.ui.FleetHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RequestAccountDeletionBinding
import event.EventObserver
import javax.inject.Inject
import app.presenter.ButtonPresenter

@AndroidEntryPoint
class RequestAccountDeletionFragment : FleetHiltFragment(3), ButtonPresenter {

    /**
     * Hilt injects the tracker when the fragment is attached, so it is ready by onCreateView.
     */
    @Inject lateinit var analytics: AnalyticsTracker
    private var binding: RequestAccountDeletionBinding? = null
    private val screenName = "RequestAccountDeletion"
    /**
     * The fully qualified class name, logged together with the screen name.
     */
    private val fragmentClassName: String = RequestAccountDeletionFragment::class.java.name
    val viewModel: RequestAccountDeletionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_account_deletion, container, false)
        binding!!.lifecycleOwner = this
        binding!!.presenter = this
        binding!!.setViewModel(viewModel)
        // Logged on each view creation, so coming back from the back stack logs the screen again.
        analytics.logScreenView(screenName, fragmentClassName)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cancel button: back to the profile.
        @Suppress("UNCHECKED_CAST")
        (viewModel.navigateEvent as androidx.lifecycle.LiveData<app.event.Event<Unit>>).observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        // True once the API accepted the request: the success screen replaces this one.
        viewModel.isRequesting.observe(viewLifecycleOwner) {
            // Comparing to true treats null the same as false.
            if (it == true) {
                findNavController().navigate(R.id.action_requestAccountDeletionFragment_to_requestAccountDeletionSuccessFragment)
            }
        }

        @Suppress("UNCHECKED_CAST")
        (viewModel.messages as androidx.lifecycle.LiveData<app.event.Event<Int>>).observe(viewLifecycleOwner, EventObserver {
            // The event content is a string resource id, which this makeText overload resolves.
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
    }
}
