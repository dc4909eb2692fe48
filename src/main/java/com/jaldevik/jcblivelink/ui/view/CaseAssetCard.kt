/*
 * Inflates the case asset card layout as this frame's child and exposes its data binding, through
 * which callers set the card's content.
 */
package com.jaldevik.jcblivelink.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jaldevik.jcblivelink.R
import app.databinding.AssetCardBaseBinding

class CaseAssetCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    var binding: AssetCardBaseBinding? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.case_asset_card, this, false)
        // In edit mode the binding is skipped and stays null, but the view is still added so
        // previews show it.
        if (!isInEditMode)
            binding = DataBindingUtil.bind(view)
        addView(view)
    }
}
