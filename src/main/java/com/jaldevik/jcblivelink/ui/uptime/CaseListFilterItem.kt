package com.jaldevik.jcblivelink.ui.uptime

import app.binding.BindingBaseAdapter

import com.jaldevik.jcblivelink.R

import app.cases.form.CaseListFilterItemModel

import app.databinding.CaseListFilterBinding

import ui.more.menu.CaseListFilterHandler

class CaseListFilterItem : BindingBaseAdapter.BaseItem<CaseListFilterBinding>() {
    override val layoutResId = R.layout.case_list_filter_item

    override fun onBind(viewBinding: CaseListFilterBinding, position: Int) {
        // The casts throw if the adapter item was set up with a callback or tag of another type.
        viewBinding.handler = callback as CaseListFilterHandler
        viewBinding.item = tag as CaseListFilterItemModel
        viewBinding.position = position
    }
}
