package com.jaldevik.jcblivelink.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.viewmodel.NoOrganisationViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNoOrganisationBinding
import app.base.HiltAppFragment

// Screen shown to a user who does not belong to any organisation.
@AndroidEntryPoint
class NoOrganisationFragment: HiltAppFragment() {

    /**
     * Scoped to this fragment, so load() and refresh() act on state that is dropped when the
     * fragment is destroyed.
     */
    private val viewModel: NoOrganisationViewModel by viewModels()

    override val screenName = "Login"
    override val showsBackButton = true
    override val requiresAuth = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as MainActivity).navController?.setBackButton()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_no_organisation, container, false)
        viewModel.load()
        // bind may return null if the layout is not a data-binding layout; the view is then
        // returned without a controller.
        val binding = DataBindingUtil.bind<FragmentNoOrganisationBinding>(v)
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.controller = this
        }
        return v
    }

    override fun onResume() {
        super.onResume()

        // Observers are added on every resume with the view lifecycle owner, so each resume adds
        // another pair until the view is destroyed.
        viewModel.loadJob.observe(viewLifecycleOwner) {
            // A null job counts as not loading, as does a finished or cancelled one.
            viewModel.isLoading.value = it != null && it.isActive
        }
        viewModel.dialogData.observe(viewLifecycleOwner) {
            showDialog(it)
        }
        viewModel.refresh()
    }
}
