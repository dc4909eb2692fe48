/*
 * Profile screen built with data binding: it inflates fragment_profile and binds this fragment as
 * the handler and the view model as the item. It opens the account deletion request whenever the
 * view model's messages emit. The binding is held only between onCreateView and onDestroyView.
 */
package com.jaldevik.jcblivelink.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.HiltAppFragment
import app.databinding.SheetBinding
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.ProfileViewModel
import event.EventObserver

class ProfileFragment : HiltAppFragment() {

    /**
     * Non-null only while the view exists.
     */
    private var binding: SheetBinding? = null

    override fun getScreenName() = "Profile"
    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = true

    val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // Needed so that LiveData bound in the layout updates with this fragment's lifecycle.
        binding!!.lifecycleOwner = this
        binding!!.setHandler(this)
        binding!!.setItem(viewModel)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view can be collected while the fragment
        // stays on the back stack.
        binding  = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribed to the view lifecycle so the observer is removed with the view and not
        // duplicated on re-creation. The account deletion button posts the message that opens
        // the deletion request.
        @Suppress("UNCHECKED_CAST")
        (viewModel.messages as androidx.lifecycle.LiveData<app.event.Event<Any>>).observe(viewLifecycleOwner, EventObserver<Any> {
            // The message content is ignored, so every delivered event navigates.
            findNavController().navigate(R.id.action_profileFragment_to_requestAccountDeletionFragment)
        })
    }
}
