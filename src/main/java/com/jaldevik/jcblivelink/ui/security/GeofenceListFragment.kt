/*
 * Shows a searchable list of geofences. The layout is inflated and data-bound, a
 * GeofenceSearchAdapter is attached to the results list, and the fragment listens to the search
 * box. Each changed query is written to the view model's searchQuery. Three coroutines on the
 * view's lifecycle scope feed the view model's geofences into the adapter, pass the adapter's load
 * states to a second collector, and drain the view model's eventFlow. The property is typed
 * GeofenceListState, but the code casts it to GeofenceListViewModel wherever it needs the query or
 * the results.
 */
package com.jaldevik.jcblivelink.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.SearchResultsBinding
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.GeofenceListViewModel
import handlers.GeofenceSearchHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.geofence.GeofenceSearchAdapter
import app.geofence.HiltGeofenceListBase
import app.geofence.ListLoadStateCollector
import app.geofence.LoadStateCollector
import state.GeofenceListState

class GeofenceListFragment : HiltGeofenceListBase(), GeofenceSearchHandler,
  SearchView.OnQueryTextListener {

  /**
   * Null until onCreateView binds the layout, and stays null if binding fails.
   */
  private var binding: SearchResultsBinding? = null

  override fun getScreenName(): String = "GeofenceList"

  /**
   * The delegate always creates a GeofenceListViewModel, so the casts to that type further down
   * succeed.
   */
  val viewModel: GeofenceListState by viewModels<GeofenceListViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onQueryTextSubmit(query: String?): Boolean {
    // Returning true marks the submit as handled, so searching depends only on text changes.
    return true
  }

  override fun onQueryTextChange(query: String?): Boolean {
    // A null query is treated as "", so clearing the box stores an empty query.
    val q = query.orEmpty()
    val model = viewModel as GeofenceListViewModel
    val queryProperty = model.searchQuery
    val oldValue = queryProperty.value

    // Only a real change is written; typing "ab" while searchQuery already holds "ab" leaves it
    // alone.
    if (oldValue != q) {
      queryProperty.value = q

      // Clearing the search reloads the full list: the query flow loads it again.
    }
    return true
  }

  override fun shouldRequestPermissions(): Boolean {
    return true
  }

  override fun isSignedIn(): Boolean {
    return true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val root = inflater.inflate(R.layout.fragment_geofence_list, container, false)
    lateinit var adapter: GeofenceSearchAdapter
    // A single adapter instance is shared by the list and both collectors below.
    adapter = GeofenceSearchAdapter(this)
    // bind returns null if the root is not a data-binding layout; then this block is skipped and
    // the query listener is never set, but the collectors still start.
    DataBindingUtil.bind<SearchResultsBinding>(root)?.apply {
      // Layout bindings then observe the view's lifecycle rather than the fragment's.
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@GeofenceListFragment.viewModel as GeofenceListViewModel
      resultsList.adapter = adapter
      searchBox.setOnQueryTextListener(this@GeofenceListFragment)
      binding = this
    }

    // These collectors run on the view's lifecycle scope, so they stop when the view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      val results = LoadStateCollector(adapter)
      (viewModel as GeofenceListViewModel).geofences.collect { results.invokeSuspend(it) }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      val loadStates = ListLoadStateCollector(this@GeofenceListFragment, adapter)
      adapter.loadStateFlow.collect { loadStates(it) }
    }
    // Values are discarded; only effects attached upstream of eventFlow run, and only while the
    // view exists.
    viewLifecycleOwner.lifecycleScope.launch { viewModel.eventFlow.collect() }

    return root
  }
}
