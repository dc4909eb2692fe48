/*
 * Holds one asset with its related records; absent single links default to null and absent lists
 * to empty.
 */
package com.jaldevik.jcblivelink.data.entities

data class AssetWithProductGroup(
    val asset: Asset,

    val productGroup: ProductGroup? = null,

    val fuelType: List<FuelType> = emptyList(),

    val site: Site? = null,

    val majorComponents: List<MajorComponent> = emptyList(),

    val orderParts: List<OrderPart> = emptyList()
)
