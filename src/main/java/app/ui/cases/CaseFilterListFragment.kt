/*
 * Shows the filter drawer's first page as a RecyclerView with one two-line row per entry of
 * CaseListFilterPages.PAGE_FIELDS: the field's name and a text for its current choice. The view
 * model is resolved lazily from the uptime navigation graph, so this list and the filter pages it
 * opens share one instance. While the view is at least STARTED, each model emitted by the filter
 * manager's countFlow replaces the adapter with a new Rows bound to that model, so the rows show
 * the latest emission. A tap hands the row's page number to the view model's setPage.
 */
package app.ui.cases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.casefilter.CaseListFilterPages
import app.content.ResourceText
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import filter.CaseListFilterModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The first page of the case list's filter drawer: every filter with its current choice; a tap
 * opens that filter's page.
 */
class CaseFilterListFragment : Fragment() {
    /**
     * hiltNavGraphViewModels scopes the view model to the back stack entry of uptime_nav_graph;
     * the Lazy is first resolved on a read of value, in a collector or a click.
     */
    val viewModel: Lazy<CaseListViewModel> = hiltNavGraphViewModels(R.id.uptime_nav_graph)

    /**
     * simple_list_item_2 supplies text1 and text2; requireViewById throws if the inflated layout
     * lacks either id.
     */
    private class Row(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById(android.R.id.text1)
        val value: TextView = view.requireViewById(android.R.id.text2)
    }

    /**
     * Inner so the binding can reach the fragment's getString and viewModel; each adapter holds
     * one model snapshot and is replaced, not updated, when a new model arrives.
     */
    private inner class Rows(private val model: CaseListFilterModel) : RecyclerView.Adapter<Row>() {
        /**
         * The row count comes from the page list alone, so it does not change with the model.
         */
        override fun getItemCount() = CaseListFilterPages.PAGE_FIELDS.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            // Position indexes PAGE_FIELDS directly, which keeps row order equal to page order.
            val field = CaseListFilterPages.PAGE_FIELDS[position]
            holder.title.setText(field.displayNameResId)
            // The status and severity rows as the filter list's mapper made them; the others show their choice or "All".
            val text = when (field) {
                // With no status chosen the row reads the "all open" string; with no severity
                // chosen, the plain "all" string.
                CaseListSearchFilterField.CASE_STATUS -> model.status?.let {
                    ResourceText(it.displayNameResId)
                } ?: ResourceText(R.string.case_list_filter_all_open)
                CaseListSearchFilterField.ASSET_CONDITION -> model.severity?.let {
                    ResourceText(it.displayNameResId)
                } ?: ResourceText(R.string.case_list_filter_all)
                else -> null
            }
            // Fallback chain: the resolved text of the status or severity row; otherwise the
            // field's summary; if that summary is null, "All".
            holder.value.text = text?.resolve(holder.itemView.context)
                ?: CaseListFilterPages.summary(holder.itemView.context, model, field) ?: getString(R.string.case_list_filter_all)
            // Page 0 is this list; the filter pages follow in the same order.
            holder.itemView.setOnClickListener { viewModel.value.setPage(position + 1) }
        }
    }

    /**
     * The RecyclerView is the fragment's whole view, with a vertical LinearLayoutManager;
     * onViewCreated casts the view back to RecyclerView and depends on this.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels collection below STARTED and restarts it on each return; a
        // StateFlow replays its current value then, so the list is rebuilt on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                @Suppress("UNCHECKED_CAST")
                (viewModel.value.filterManager.countFlow as StateFlow<CaseListFilterModel>).collect { model ->
                    (view as RecyclerView).adapter = Rows(model)
                }
            }
        }
    }
}
