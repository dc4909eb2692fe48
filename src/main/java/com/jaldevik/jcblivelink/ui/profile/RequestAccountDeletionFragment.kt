package com.jaldevik.jcblivelink.ui.profile

import app.content.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jaldevik.jcblivelink.viewmodel.RequestAccountDeletionViewModel
import app.fleet.ui.FleetHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRequestAccountDeletionBinding
import event.EventObserver
import javax.inject.Inject
import screens.RequestAccountDeletionActions

@AndroidEntryPoint
class RequestAccountDeletionFragment : FleetHiltFragment(), RequestAccountDeletionActions {

    @Inject lateinit var analytics: AnalyticsTracker
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var binding: FragmentRequestAccountDeletionBinding? = null
    private val screenName = "RequestAccountDeletion"
    private val fragmentClassName: String = RequestAccountDeletionFragment::class.java.name
    private val viewModel: RequestAccountDeletionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestAccountDeletionBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = this
        binding!!.handler = this
        binding!!.viewModel = viewModel
        // Logged on every view creation, so returning from the back stack records another screen
        // view.
        analytics.logScreenView(screenName, fragmentClassName)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the old view hierarchy is not kept alive while the fragment remains on the
        // back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are bound to viewLifecycleOwner, so each new view registers fresh ones and the
        // old ones are removed.
        viewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver {

        })

        viewModel.isRequesting.observe(viewLifecycleOwner) {

        }

        viewModel.messages.observe(viewLifecycleOwner, EventObserver {
        })
    }
}
