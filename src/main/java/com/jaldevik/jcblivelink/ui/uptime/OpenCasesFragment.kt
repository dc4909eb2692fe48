/*
 * Lists the open cases shown under the screen name "CaseExistsPrompt" and offers a button to go on
 * and create a case for the view model's asset anyway. The list adapter gets two action
 * references, one to the view model and one to this fragment. OpenCasesLifecycleCollector fills it
 * from a coroutine tied to the view lifecycle.
 */
package com.jaldevik.jcblivelink.ui.uptime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.OpenCasesViewModel

import app.ui.cases.HiltOpenCasesFragmentBase
import app.ui.cases.CaseActionReference
import app.ui.cases.CaseListAdapter
import app.ui.cases.OpenCasesLifecycleCollector

import viewbinding.OpenCasesBinding

import kotlinx.coroutines.launch

class OpenCasesFragment : HiltOpenCasesFragmentBase() {

    private val screenName = "CaseExistsPrompt"

    val viewModel: OpenCasesViewModel by viewModels()

    var binding: OpenCasesBinding? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_open_cases, container, false)
        binding = OpenCasesBinding.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each CaseActionReference wraps a target with its own integer: 2 for the view model, 3
        // for this fragment.
        val adapter = CaseListAdapter(
            CaseActionReference(DEFAULT_FLAG + 2, viewModel),
            CaseActionReference(DEFAULT_FLAG + 3, this)
        ).apply {
            // Stable ids are set before the adapter is attached, since RecyclerView.Adapter
            // rejects this change once it has observers.
            setHasStableIds(true)
        }

        binding!!.recycler.adapter = adapter
        binding!!.createCaseButton.setOnClickListener {
            // Goes on to create a case for the same asset anyway.
            findNavController().navigate(R.id.createCaseFragment, bundleOf("assetId" to viewModel.assetId))
        }

        with(viewLifecycleOwner) {
            // Launched in the view lifecycle's scope, so collection is cancelled when the view is
            // destroyed and starts again with the next view.
            lifecycleScope.launch { OpenCasesLifecycleCollector(this@OpenCasesFragment, adapter).collect() }
        }
    }

    override fun shouldRequestPermissions() = true

    override fun getScreenName() = screenName

    override fun isSignedIn() = true
}
