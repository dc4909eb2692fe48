/*
 * Declares the preferences store as a Context extension, together with typed keys. The keys cover
 * the supported and deprecated version strings, the supported SDK number and a refresh time held
 * as a Long.
 */
@file:JvmName("VersionKeys")

package app.repository

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope

val Context.dataStore by w3.a_2(
    w1.x_2.H,
    CoroutineScope(
        kotlinx.coroutines.n0_2.b + fa.a_2.o()
    )
)

/**
 * JvmField, with the file's JvmName, exposes each key to Java as a static field of VersionKeys
 * instead of through a getter.
 */
@JvmField
val supportedVersionKey = stringPreferencesKey("supported_version")
@JvmField
val deprecatedVersionKey = stringPreferencesKey("deprecated_version")
@JvmField
val supportedSdkKey = intPreferencesKey("supported_sdk")
/**
 * VersionPreferences.getRefreshTime reads this value as epoch milliseconds.
 */
@JvmField
val refreshTimeKey = longPreferencesKey("refresh_time")
