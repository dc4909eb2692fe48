package com.jaldevik.jcblivelink.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jaldevik.jcblivelink.R
import app.model.AssetCardUiModel
import app.databinding.AssetCardBinding

/**
 * Compound view that inflates the asset card layout and forwards values into its data binding.
 */
class AssetCard(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    var binding: AssetCardBinding? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.asset_card, this, false)
        // Layout previews run in edit mode, where binding is skipped, so binding stays null and
        // every setter below does nothing.
        if (!isInEditMode)
            binding = DataBindingUtil.bind(view)
        addView(view)
    }

    // The binding names its variables report (the asset), selected (details row with hours and
    // fuel type) and enabled (the w3w reference); it has no setters, so each value is rebound.
    fun setAsset(asset: AssetCardUiModel) {
        binding?.report = asset
        binding?.invalidateAll()
    }

    fun setShowFuelType(show: Boolean) {
        binding?.selected = show
        binding?.invalidateAll()
    }

    fun setShowW3W(showW3W: Boolean) {
        binding?.enabled = showW3W
        binding?.invalidateAll()
    }
}
