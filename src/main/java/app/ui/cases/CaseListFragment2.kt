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
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import filter.CaseListFilterModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The first page of the case list's filter drawer: every filter with its current choice; a tap
 * opens that filter's page.
 */
class CaseListFragment2 : Fragment() {
    val viewModel: Lazy<CaseListViewModel> = hiltNavGraphViewModels(R.id.uptime_nav_graph)

    private class Row(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById(android.R.id.text1)
        val value: TextView = view.requireViewById(android.R.id.text2)
    }

    private inner class Rows(private val model: CaseListFilterModel) : RecyclerView.Adapter<Row>() {
        override fun getItemCount() = CaseListFilterPages.PAGE_FIELDS.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val field = CaseListFilterPages.PAGE_FIELDS[position]
            holder.title.setText(field.displayNameResId)
            holder.value.text = CaseListFilterPages.summary(holder.itemView.context, model, field) ?: getString(R.string.case_list_filter_all)
            // Page 0 is this list; the filter pages follow in the same order.
            holder.itemView.setOnClickListener { viewModel.value.setPage(position + 1) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
