/*
 * Function object that accepts an AssetFilterType and performs no action.
 */
package app.asset.filter

import com.jaldevik.jcblivelink.data.enums.AssetFilterType

object AssetFilterTypeHandler : (AssetFilterType) -> Unit {
    override fun invoke(filterType: AssetFilterType) {

    }
}
