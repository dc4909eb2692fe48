package com.jaldevik.jcblivelink.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.HiltAppFragment
import com.jaldevik.jcblivelink.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProfileBinding
import event.EventObserver

@AndroidEntryPoint
class ProfileFragment : HiltAppFragment() {

    /**
     * Held only between onCreateView and onDestroyView; accessing it outside that window gives
     * null.
     */
    private var binding: FragmentProfileBinding? = null

    override val screenName = "EscalateCase"

    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = this
        binding!!.handler = this
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not kept while the fragment stays on the
        // back stack.
        binding  = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribed to the view lifecycle so the observer is removed with the view and not
        // duplicated on re-creation.
        viewModel.messages.observe(viewLifecycleOwner, EventObserver {
        })
    }

    override val isTrackable: Boolean
        get() = true

    override val usesTopBar: Boolean
        get() = true
}
