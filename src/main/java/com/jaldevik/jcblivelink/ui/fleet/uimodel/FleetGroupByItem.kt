/*
 * Binds one filter-option row: onBind fills a FilterItemBinding from the inherited callback, tag
 * and list position, and getLayoutId supplies the row layout to inflate.
 */
package com.jaldevik.jcblivelink.ui.fleet.uimodel

import androidx.databinding.ViewDataBinding
import app.binding.ObservableListener
import app.cases.form.CaseFilterOption
import app.databinding.FilterItemBinding
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.view.handlers.CaseListFilterHandler

class FleetGroupByItem : ObservableListener() {

    override fun onBind(binding: ViewDataBinding, position: Int) {
        // A binding of any other type fails here with ClassCastException.
        binding as FilterItemBinding
        binding.clickHandler = callback as CaseListFilterHandler
        binding.item = tag as CaseFilterOption
        binding.position = position
    }

    override fun getLayoutId() = R.layout.case_list_filter_item

}
