/*
 * One date page of the case list filter. Its field comes from the arguments set by newInstance,
 * and each resume makes it the view model's current filter field. While the view is started, the
 * filter model flow is collected; CaseListFilterPages.date picks this field's state, and bindState
 * shows the selected range, the custom dates and their visibility. Every rebind builds a fresh
 * range picker preselected to the current dates, which either date text opens. Choosing a dropdown
 * item updates the filter with that range and no dates; confirming the picker passes the chosen
 * pair to DispatchingLambda kind 25.
 */
package app.casefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.dispatch.DispatchingLambda
import com.google.android.material.datepicker.MaterialDatePicker
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import com.jaldevik.jcblivelink.data.enums.CaseListTimeRangeFilterEnum
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import filter.CaseListFilterModel
import filter.CaseListFilterState
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A date page of the case list's filter drawer (created or last updated): a time range dropdown and,
 * for a custom range, the start and end dates chosen in a range picker.
 */
class CaseListCreatedFilterFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. bindState returns early outside that
     * span, so an emission that arrives late is dropped.
     */
    @JvmField
    var binding: CaseListCreatedFilterBinding? = null

    /** The date field this page filters on. */
    @JvmField
    var filterType: CaseListSearchFilterField? = null

    /**
     * Scoped to uptime_nav_graph, so every filter page and the case list share one view model and
     * one filter.
     */
    val viewModel: Lazy<CaseListViewModel> = hiltNavGraphViewModels(R.id.uptime_nav_graph)

    /**
     * Null until the first bindState, so a date tap before the first emission shows nothing.
     */
    @JvmField
    var datePicker: MaterialDatePicker<Pair<Long, Long>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the field null. Dropdown picks are then ignored, and date()
        // falls back to the created-date state.
        filterType = arguments?.getSerializable(ARG_FILTER_TYPE) as CaseListSearchFilterField?
    }

    override fun onResume() {
        super.onResume()
        // The filter drawer's header clears the field of the page on show.
        viewModel.value.filterField = filterType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_case_list_created_filter, container, false)
        binding = CaseListCreatedFilterBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ranges = CaseListTimeRangeFilterEnum.values()
        // Adapter positions follow the enum's order, which lets the click listener map a position
        // back through ranges[position].
        binding!!.b.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ranges.map { getString(it.displayNameResId) }))
        binding!!.b.setOnItemClickListener { _, _, position, _ ->
            filterType?.let { viewModel.value.updateTimeRangeFilter(it, ranges[position], null) }
        }
        // Either date opens the range picker.
        binding!!.e.setOnClickListener { showPicker() }
        binding!!.g.setOnClickListener { showPicker() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts when it starts again. The
            // StateFlow replays its current value on restart, so the page rebinds at once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                @Suppress("UNCHECKED_CAST")
                (viewModel.value.filterManager.countFlow as StateFlow<CaseListFilterModel>).collect { model ->
                    bindState(CaseListFilterPages.date(model, filterType))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showPicker() {
        datePicker?.show(childFragmentManager, "TAG_DATE_PICKER_DIALOG")
    }

    private fun bindState(state: CaseListFilterState?) {
        val binding = binding ?: return
        // Passing false as the filter argument keeps the dropdown from narrowing its list to the
        // text just set.
        binding.b.setText(state?.selectedTimeRange?.let { getString(it.displayNameResId) }, false)
        // The custom range layout shows only when customRangeSelected is true; a null state hides
        // it.
        binding.c.visibility = if (state?.customRangeSelected == true) View.VISIBLE else View.GONE
        val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
        binding.e.text = state?.dateRange?.start?.format(format)
        binding.g.text = state?.dateRange?.end?.format(format)
        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(R.string.select_date_range)
            .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
        state?.dateRange?.let { range ->
            val today = MaterialDatePicker.todayInUtcMilliseconds()
            // A missing end date falls back to today. Example: start 1970-01-02 and end null give
            // (86,400,000, today's UTC midnight in milliseconds).
            builder.setSelection(Pair(toEpochMillis(range.start) ?: today, toEpochMillis(range.end) ?: today))
        }
        // The picker is rebuilt on each emission, so its preselection always follows the latest
        // model.
        datePicker = builder.build().apply {
            // The chosen range becomes this field's custom filter.
            addOnPositiveButtonClickListener { DispatchingLambda(25, this@CaseListCreatedFilterFragment).invoke(it) }
        }
    }

    companion object {
        const val DEFAULT_FILTER_TYPE = 0
        private const val ARG_FILTER_TYPE = "filterType"

        @JvmStatic
        fun newInstance(filterType: CaseListSearchFilterField): CaseListCreatedFilterFragment =
            CaseListCreatedFilterFragment().apply { arguments = bundleOf(ARG_FILTER_TYPE to filterType) }

        /** A date as the picker's UTC milliseconds. */
        @JvmStatic
        fun toEpochMillis(date: LocalDate?): Long? = date?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    }
}
