package com.jaldevik.jcblivelink.ui.uptime

import androidx.databinding.n_2
import app.cases.form.CaseFilterOption
import app.databinding.ItemInfoBinding
import app.ui.callbacks.MenuItemClickListener
import com.jaldevik.jcblivelink.R
import observable.ObservableBase
import ui.more.menu.MenuItemClickAdapter

/** A row of the case list's filter menus (one status or severity choice), bound to case_list_filter_item. */
abstract class CaseListFilterItem : ObservableBase() {
    override fun getLayoutId(): Int = R.layout.case_list_filter_item

    /** Receives the row's taps; the filter list sets it when it takes the items. */
    @JvmField
    var handler: MenuItemClickListener? = null

    override fun onBind(binding: n_2, position: Int) {
        val viewBinding = binding as ItemInfoBinding
        // The casts throw if the item was set up with a handler or value of another type.
        viewBinding.actionHandler = handler as MenuItemClickAdapter
        viewBinding.setItem(this as CaseFilterOption)
        viewBinding.setPosition(position)
    }
}
