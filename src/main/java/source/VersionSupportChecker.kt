package source

import com.jaldevik.jcblivelink.repository.interfaces.AppVersionSupportedStatus

/** Whether this app version and this device's Android version are still supported. */
interface VersionSupportChecker {
    /**
     * Suspends, so call it from a coroutine; the result may be null.
     */
    suspend fun checkSupportStatus(): AppVersionSupportedStatus?
}
