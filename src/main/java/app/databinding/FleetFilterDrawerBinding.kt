/*
 * Binds the fleet filter drawer header to a FleetViewModel and turns its three clicks into changes
 * to the view model's menu and filter state. Four events each set a bit in mDirtyFlags: a new
 * menuLabel or titleLabel value, a new view model, and a full invalidation. executeBindings takes
 * and clears those bits under the lock, then updates only the views whose mask matches. The init
 * block creates the click listeners before it calls invalidateAll, so the first rebind attaches
 * them.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import component.BindingComponent
import app.device.BindingUtils
import app.callback.ClickHandler
import com.google.android.material.datepicker.j0_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuState
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel

/**
 * Passes slots 1, 3, 2, 6 and 4 of the mapped bindings array to the parent constructor, in that
 * order. Slot 0 is the root ConstraintLayout, and slots 5 and 7 are divider views read only as
 * locals in init.
 */
class FleetFilterDrawerBinding private constructor(_bindingComponent: BindingComponent, _root: android.view.View, bindings: Array<Any?>) 
    : app.databinding.NavigationBarBinding(_bindingComponent, _root, bindings[1] as ImageButton, bindings[3] as TextView, 
        bindings[2] as TextView, bindings[6] as FragmentContainerView, bindings[4] as Button), ClickHandler {

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.fleet_filter_drawer_title_divider, 5)
            put(R.id.fleet_filter_nav_host, 6)
            put(R.id.fleet_filter_drawer_cases_divider, 7)
        }
    }

    val onClickListener: j0_2
    val onClickListener_1: j0_2
    val onClickListener_2: j0_2
    
    /**
     * Bit 1 means menuLabel changed, 2 means titleLabel changed, 4 means the view model was
     * replaced and 8 means a full rebind. The value starts at -1 (all bits) until init calls
     * invalidateAll, which replaces it with 8.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Maps the root view into an 8-slot array (indices 0 to 7) before the private constructor
     * reads its slots.
     */
    constructor(view: android.view.View, bindingComponent: BindingComponent) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds)
    )

    init {
        val divider = bindings[7] as View
        val titleDivider = bindings[5] as View
        // Clearing the layout tags leaves the root's dataBinding tag as the only one; it is set
        // below so the binding can be found from its root view.
        this.backButton.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.actionButton.setTag(null)
        _root.setTag(R.id.dataBinding, this)
        // The first argument matches the onClick case of the view it is attached to in
        // executeBindings: 1 for the back button, 2 for the title and 3 for the action button.
        this.onClickListener_2 = j0_2(3, 1, this)
        this.onClickListener = j0_2(1, 1, this)
        this.onClickListener_1 = j0_2(2, 1, this)
        // Must come after the listeners are created, because bit 8 is what makes executeBindings
        // attach them.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // Reads under the same lock the flag writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        // Assigns rather than ORs. Nothing is lost, because every mask in executeBindings contains
        // 8.
        synchronized(this) { mDirtyFlags = 8L }
        requestRebind()
    }

    /**
     * fieldId is the slot passed to registerFlow in executeBindings: 0 for menuLabel and 1 for
     * titleLabel. Only fieldIndex 0 counts as a change and returns true.
     */
    override fun onFieldChange(fieldId: Int, vmRef: Any?, fieldIndex: Int): Boolean {
        when (fieldId) {
            0 -> {
                var changed = false
                if (fieldIndex == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> return onChangeViewModelTitleLabel(fieldIndex)
            else -> return false
        }
    }

    fun onChangeViewModelTitleLabel(idx: Int): Boolean {
        if (idx == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            return true
        }
        return false
    }

    override fun setViewModel(viewModelObj: FleetViewModel?) {
        viewModel = viewModelObj
        // Bit 4 is in both the back-button mask 13 and the subtitle mask 14, so the next rebind
        // registers both flows again against the new model.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(35)
        requestRebind()
    }

    override fun executeBindings() {
        var t = 0
        var flg: Long
        
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change arriving during the rebind
            // sets fresh bits for the next pass instead of being wiped.
            flg = mDirtyFlags
            mDirtyFlags = 0L
        }
        
        val vm = viewModel
        var drawable: android.graphics.drawable.Drawable? = null
        
        if (flg and 15L != 0L) {
            // 13 = 1|4|8. For example, flg 1 gives 1, so only the back icon is rebuilt, while flg
            // 2 gives 0 and skips this block.
            val backFlags = flg and 13L
            if (backFlags != 0L) {
                val menuLabel = if (vm != null) (vm as FleetViewModel).menuLabel else null
                // Registering slot 0 on each pass routes later menuLabel emissions to
                // onFieldChange field 0. A null flow or view model unboxes to false, which selects
                // the cross icon.
                BindingUtils.registerFlow(this, 0, menuLabel)
                val a = ViewDataBinding.safeUnbox(menuLabel?.value as Boolean?)
                if (backFlags != 0L) {
                    val key = if (a) 32L else 16L
                    flg = flg or key
                }
                val cm_res = if (a) R.drawable.ic_arrow_black_left else R.drawable.ic_cross
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backButton.getContext(), cm_res)
            }
            // 14 = 2|4|8. The Int from titleLabel is later passed to setText, which treats it as a
            // string resource id.
            if (flg and 14L != 0L) {
                val titleLabel = if (vm != null) (vm as FleetViewModel).titleLabel else null
                BindingUtils.registerFlow(this, 1, titleLabel)
                t = ViewDataBinding.safeUnbox(titleLabel?.value as Int?)
            }
        }
        
        // Listeners only change on a full rebind, so they are set only when bit 8 is present.
        if (flg and 8L != 0L) {
            this.backButton.setOnClickListener(onClickListener)
            this.titleText.setOnClickListener(onClickListener_1)
            this.actionButton.setOnClickListener(onClickListener_2)
        }
        if (flg and 13L != 0L) {
            this.backButton.setImageDrawable(drawable)
        }
        if (flg and 14L != 0L) {
            // The subtitle view, not titleText, shows titleLabel.
            this.subtitleText.setText(t)
        }
    }

    // Click callbacks of the back button (1), the title (2) and the action button (3)
    override fun onClick(view: android.view.View, actionId: Int) {
        when (actionId) {
            1 -> {
                // Without a view model, each click does nothing.
                val vm = viewModel ?: return
                val model = vm as FleetViewModel
                val menuState = model._menuState
                val st = menuState.value
                val ft = FleetFilterMenuState.MENU
                // From any other menu state the back button returns to MENU; when already on MENU,
                // it closes the filters instead.
                if (st !== ft) {
                    menuState.l(ft)
                } else {
                    model.closeFilters()
                }
            }
            2 -> {
                val vm = viewModel ?: return
                val model = vm as FleetViewModel
                // The branch is chosen by the current menu state, and only the draft filters
                // change here, not the applied ones.
                val st = model.menuState.value as FleetFilterMenuState
                val filterState = model._draftFilters
                val draft = filterState.value as FleetFilterState
                // Ordinal 0 resets every filter, the others clear one filter each
                val state = when (st.ordinal) {
                    0 -> FleetFilterState()
                    // copy takes arguments by position, so passing the first k-1 components and
                    // then null clears component k and keeps the rest. For example, ordinal 3
                    // keeps components 1 and 2 and nulls component 3.
                    1 -> draft.copy(null)
                    2 -> draft.let { it.copy(it.component1(), null) }
                    3 -> draft.let { it.copy(it.component1(), it.component2(), null) }
                    4 -> draft.let {
                        it.copy(it.component1(), it.component2(), it.component3(), null)
                    }
                    5 -> draft.let {
                        it.copy(it.component1(), it.component2(), it.component3(), it.component4(), null)
                    }
                    6 -> draft.let {
                        it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), null)
                    }
                    else -> throw androidx.fragment.app.w_2()
                }
                filterState.l(state)
            }
            3 -> {
                val vm = viewModel ?: return
                val model = vm as FleetViewModel
                // Copies the draft into the applied filters before closing, so edits made through
                // the title action take effect only here.
                val value = model._draftFilters.value
                model._appliedFilters.l(value)
                model.closeFilters()
            }
            else -> {}
        }
    }
}
