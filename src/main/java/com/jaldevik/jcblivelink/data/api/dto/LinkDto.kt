package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a link that is returned from the API.
 *
 * @param href the link hyperlink
 * @param rel the link relation
 * */
data class LinkDto(@SerializedName("href") val href: String? = null, @SerializedName("rel") val rel: String? = null)
