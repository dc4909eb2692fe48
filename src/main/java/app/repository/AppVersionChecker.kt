/*
 * Decides whether the running app and device OS are supported, deprecated or unsupported, using
 * version limits from a remote service that are cached in preferences. checkSupportStatus calls
 * fetchAndroidVersionInfo, which refreshes the cache over the API when its stamp is missing or
 * older than an hour and then rebuilds the limits from the cache. The app version and SDK level
 * are then checked against those limits. The version check compares dot-separated numeric parts
 * one by one.
 */
package app.repository

import android.os.Build
import api.ApiCallWrapper
import api.ApiClient
import source.VersionSupportChecker
import com.jaldevik.jcblivelink.data.api.dto.AndroidSupportedVersionsDto
import com.jaldevik.jcblivelink.repository.interfaces.AppVersionSupportedStatus
import com.jaldevik.jcblivelink.repository.interfaces.AppVersionSupportedStatus.DEPRECATED_APP_VERSION
import com.jaldevik.jcblivelink.repository.interfaces.AppVersionSupportedStatus.DEPRECATED_OS_VERSION
import com.jaldevik.jcblivelink.repository.interfaces.AppVersionSupportedStatus.SUPPORTED
import com.jaldevik.jcblivelink.repository.interfaces.AppVersionSupportedStatus.UNSUPPORTED_APP_VERSION
import com.jaldevik.jcblivelink.repository.interfaces.AppVersionSupportedStatus.UNSUPPORTED_OS_VERSION
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.math.max

class AppVersionChecker(
    private val api: ApiClient,
    private val dataSource: VersionPreferences
) : VersionSupportChecker {

    /**
     * Returns null when no supported version or SDK limit has ever been cached, so callers cannot
     * tell that apart from a check that was never made.
     */
    override suspend fun checkSupportStatus(): AppVersionSupportedStatus? {
        val versionInfo = fetchAndroidVersionInfo() ?: return null
        // The build type suffix is stripped so that only the numeric version is compared
        val appVersion = "2.9.1_release".removeSuffix("_release").removeSuffix("_uat").removeSuffix("_debug")
        val deviceSdk = Build.VERSION.SDK_INT
        // Per the comparison helper, this is true when the app version is at or above the
        // supported version; "2.9.1" against "2.10" fails because 9 < 10.
        val isSupportedVersion = isVersionAtLeast(appVersion, versionInfo.supportedVersion)
        val isDeprecatedVersion =
            versionInfo.deprecatedVersion?.let { isVersionAtLeast(appVersion, it) } == true
        val isSupportedSdk = deviceSdk >= versionInfo.supportedApiVersion


        // Branch order matters: a supported app version wins whatever the SDK. Example: app 2.9.1,
        // supported 3.0, deprecated 2.5, device SDK 33 against limit 26 gives
        // DEPRECATED_APP_VERSION.
        return when {
            isSupportedVersion -> SUPPORTED
            isDeprecatedVersion && isSupportedSdk -> DEPRECATED_APP_VERSION
            isDeprecatedVersion && !isSupportedSdk -> DEPRECATED_OS_VERSION
            !isDeprecatedVersion && isSupportedSdk -> UNSUPPORTED_APP_VERSION
            else -> UNSUPPORTED_OS_VERSION
        }
    }

    private suspend fun fetchAndroidVersionInfo(): AndroidSupportedVersionsDto? {
        val refreshTime = dataSource.getRefreshTime()
        val shouldRefresh = refreshTime.isNullOrExpired()
        if (shouldRefresh) {
            val apiWrapper = api as ApiCallWrapper
            // If the body or its android part is null, nothing is written, including the refresh
            // stamp, so the next call tries again and this one falls back to cached values.
            apiWrapper.fetchResult(apiWrapper.service.getSupportedVersions()).body?.android?.also { newVersion ->
                dataSource.setSupportedVersion(newVersion.supportedVersion)
                dataSource.setDeprecatedVersion(newVersion.deprecatedVersion)
                dataSource.setSupportedSdk(newVersion.supportedApiVersion)
                dataSource.setRefreshTime(Instant.now())
            }
        }

        val supportedVersion = dataSource.getSupportedVersion()
        val supportedSdk = dataSource.getSupportedSdk()
        if (supportedVersion == null || supportedSdk == null) return null
        val deprecatedVersion = dataSource.getDeprecatedVersion()

        return AndroidSupportedVersionsDto(
            supportedVersion = supportedVersion,
            deprecatedVersion = deprecatedVersion,
            supportedApiVersion = supportedSdk
        )
    }

    /**
     * Expired means older than one hour: a stamp of 10:00 checked at 11:30 gives a cutoff of
     * 10:30, which is after 10:00, so it refreshes.
     */
    private fun Instant?.isNullOrExpired(): Boolean =
        this == null || Instant.now().minus(1, ChronoUnit.HOURS).isAfter(this)

    private companion object {
        // Returns true when the first argument is at or above the second. Parts are compared left
        // to right, and the first unequal part decides. A shorter first argument with an equal
        // prefix returns false ("2.9" against "2.9.0"). A shorter second argument returns true. A
        // non-numeric part in the first argument returns false, and one in the second returns
        // true.
        fun isVersionAtLeast(minVersion: String, current: String): Boolean {
            val min = minVersion.split(".")
            val curr = current.split(".")
            val maxLength = max(min.size, curr.size)

            for (i in 0 until maxLength) {
                if (i >= min.size) return false
                if (i >= curr.size) return true

                val minPart = min[i].toIntOrNull() ?: return false
                val currPart = curr[i].toIntOrNull() ?: return true

                if (minPart > currPart) return true
                if (minPart < currPart) return false
            }

            return true
        }
    }
}
