package app.casefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import filter.CaseListFilterModel

/** A text page of the case list's filter drawer: what the cases' field (fleet id, model, ...) must contain. */
class CaseListSearchableFilterFragment : Fragment() {
    @JvmField
    var filterType: CaseListSearchFilterField? = null

    val viewModel: Lazy<CaseListViewModel> = hiltNavGraphViewModels(R.id.uptime_nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterType = arguments?.getSerializable(ARG_FILTER_TYPE) as CaseListSearchFilterField?
    }

    override fun onResume() {
        super.onResume()
        // The filter drawer's header clears the field of the page on show.
        viewModel.value.filterField = filterType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_case_list_searchable_filter, container, false)
        // The layout's edit text must carry this tag; without it the setText below throws.
        val editText = view.findViewWithTag<EditText>("binding_1")
        // filterType is set in onCreate, which runs before this.
        val field = filterType
        // Without a field the page shows an empty, unconnected edit text.
        if (field != null) {
            // The page opens with the text of the filter being edited, cursor at the end.
            val current = CaseListFilterPages.text(viewModel.value.filterManager.countFlow.value as CaseListFilterModel, field)?.value.orEmpty()
            editText.setText(current)
            editText.setSelection(current.length)
            editText.hint = getString(field.displayNameResId)
            // Added after setText, so the starting text does not send an update. Clearing the
            // field sends "".
            editText.doAfterTextChanged { viewModel.value.updateSearchFilter(field, it?.toString().orEmpty()) }
        }
        return view
    }

    companion object {
        private const val ARG_FILTER_TYPE = "filterType"

        @JvmStatic
        fun newInstance(filterType: CaseListSearchFilterField): CaseListSearchableFilterFragment =
            CaseListSearchableFilterFragment().apply { arguments = bundleOf(ARG_FILTER_TYPE to filterType) }
    }
}
