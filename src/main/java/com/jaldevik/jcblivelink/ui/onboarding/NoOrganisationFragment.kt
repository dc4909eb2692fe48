/*
 * Shows the screen for a user outside any organisation. onCreateView inflates and binds the
 * layout, starts the view model's load and goes to the login screen once loadJob reports true.
 * Each onResume connects fetchJob to the isLoading flag and dialogData to a message dialog, then
 * calls refresh.
 */
package com.jaldevik.jcblivelink.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.viewmodel.NoOrganisationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActionButtonBinding
import app.base.HiltAppFragment

// Screen shown to a user who does not belong to any organisation.
@AndroidEntryPoint
class NoOrganisationFragment: HiltAppFragment() {

    val viewModel: NoOrganisationViewModel by viewModels()

    override fun getScreenName() = "Login"
    val showsBackButton = true
    val requiresAuth = false
    /**
     * Returns requiresAuth, so changing that field changes what the base class sees here.
     */
    override fun isSignedIn() = requiresAuth
    override fun shouldRequestPermissions() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(showsBackButton)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_no_organisation, container, false)
        viewModel.load()
        val binding = DataBindingUtil.bind<ActionButtonBinding>(v)
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = this
        }
        // loadJob: signed out, or the user now belongs to an organisation; the login screen routes on from there.
        viewModel.loadJob.observe(viewLifecycleOwner) { if (it == true) findNavController().navigate(R.id.action_global_loginFragment) }
        return v
    }

    override fun onResume() {
        super.onResume()

        viewModel.fetchJob.observe(viewLifecycleOwner) {
            // isLoading is true only while fetchJob holds a job that is still active, so a null
            // job or a finished job clears the flag.
            viewModel.isLoading.value = it != null && it.isActive
        }
        viewModel.dialogData.observe(viewLifecycleOwner) {
            showDialog(it)
        }
        viewModel.refresh()
    }

    /** Shows [messageRes] (a string resource) in a plain dialog; null shows nothing. */
    private fun showDialog(messageRes: Int?) {
        if (messageRes == null) return
        androidx.appcompat.app.AlertDialog.Builder(requireContext()).setMessage(messageRes).setPositiveButton(android.R.string.ok, null).show()
        // Clearing the value stops the same message from showing again, because LiveData sends its
        // current value to each new observer, including the one added on the next onResume.
        viewModel.dialogData.value = null
    }
}
