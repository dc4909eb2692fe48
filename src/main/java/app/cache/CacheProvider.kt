/*
 * Zero-argument function whose result depends on cacheType: 0 returns c_2.z applied to the context
 * and "refresh_history.pb", and any other value returns private SharedPreferences.
 */
package app.cache

import android.content.Context
import com.bumptech.glide.c_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CacheProvider(
    val context: Context,
    val cacheType: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (cacheType) {
            0 -> c_2.z(context, "refresh_history.pb")
            else -> context.getSharedPreferences("com.okta.authfoundation.cache", Context.MODE_PRIVATE)
        }
    }
}
