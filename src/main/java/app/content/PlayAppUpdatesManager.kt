/*
 * Picks which update prompt to show from the app's support status and Google Play's update info,
 * and starts the Play update flow for it. run gets the status from AppVersionChecker and returns
 * HIDE early when there is nothing to do. Otherwise it registers an UpdateAdapter with Play Core
 * and suspends on the update-info task. The status and the awaited flag then choose an
 * AppUpdateStatus, returned with the info in an AppUpdateState that launch later consumes.
 */
package app.content

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.injection.ErrorLogger
import app.repository.AppVersionChecker
import com.jaldevik.jcblivelink.repository.interfaces.AppVersionSupportedStatus
import com.jaldevik.jcblivelink.util.AppUpdateStatus
import com.google.android.play.core.appupdate.AppUpdateOptions
import kotlin.coroutines.suspendCoroutine

/**
 * The [AppUpdateController] implementation that uses Google Play's in-app update feature.
 */
class PlayAppUpdatesManager(
    private val updateHost: AppVersionChecker,
    private val playCore: com.google.android.play.core.appupdate.AppUpdateManager
) : AppUpdateController {

    private val logTag = "AcmeAppUpdatesManager"

    /**
     * Holds the adapter last registered by awaitUpdateRequest, so the next call can unregister it
     * before registering a new one.
     */
    private var registeredAdapter: UpdateAdapter? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(coroutineScope: Function0<*>?): AppUpdateState {
        // A null argument fails this cast, so callers must pass a function; it goes to both
        // UpdateAdapter and UpdateResultListener.
        val scope = coroutineScope as () -> Unit
        val supportStatus = updateHost.checkSupportStatus()
        if (supportStatus == null || supportStatus == AppVersionSupportedStatus.SUPPORTED) {
            return AppUpdateState(
                AppUpdateStatus.HIDE,
                null
            )
        }

        // These keep their null and false defaults when either Play exception is caught, so the
        // mapping below then sees no update request.
        var appUpdateInfo: com.google.android.play.core.appupdate.AppUpdateInfo? = null
        var isUpdateRequested = false

        try {
            val task = playCore.appUpdateInfo
            isUpdateRequested = awaitUpdateRequest(task, supportStatus, scope)
            // Read once the suspension resumes; a failed task throws RuntimeExecutionException
            // from result, which is caught below.
            appUpdateInfo = task.result as com.google.android.play.core.appupdate.AppUpdateInfo?
        } catch (exception: com.google.android.play.core.install.InstallException) {
            logError("App not installed from play store: $exception")
        } catch (exception: com.google.android.gms.tasks.RuntimeExecutionException) {
            logError("Failed to bind play store service: $exception")
        }
        // Example: DEPRECATED_OS_VERSION gives PROMPT_UPDATE_OS without a request and
        // PROMPT_UPDATE_APP with one. DEPRECATED_APP_VERSION or UNSUPPORTED_APP_VERSION without a
        // request fall through to HIDE.
        val taskResultState: AppUpdateState =
            if (
                supportStatus == AppVersionSupportedStatus.DEPRECATED_APP_VERSION
                && isUpdateRequested
            ) {
                AppUpdateState(
                    AppUpdateStatus.PROMPT_UPDATE_APP,
                    appUpdateInfo
                )
            } else if (
                supportStatus == AppVersionSupportedStatus.DEPRECATED_OS_VERSION
                && !isUpdateRequested
            ) {
                AppUpdateState(
                    AppUpdateStatus.PROMPT_UPDATE_OS,
                    appUpdateInfo
                )
            } else if (
                supportStatus == AppVersionSupportedStatus.DEPRECATED_OS_VERSION
                && isUpdateRequested
            ) {
                AppUpdateState(
                    AppUpdateStatus.PROMPT_UPDATE_APP,
                    appUpdateInfo
                )
            } else if (
                supportStatus == AppVersionSupportedStatus.UNSUPPORTED_APP_VERSION
                && isUpdateRequested
            ) {
                AppUpdateState(
                    AppUpdateStatus.FORCE_UPDATE_APP,
                    appUpdateInfo
                )
            } else if (supportStatus == AppVersionSupportedStatus.UNSUPPORTED_OS_VERSION) {
                // UNSUPPORTED_OS_VERSION forces an OS update whether or not an update was
                // requested.
                AppUpdateState(
                    AppUpdateStatus.FORCE_UPDATE_OS,
                    appUpdateInfo
                )
            } else {
                AppUpdateState(
                    AppUpdateStatus.HIDE,
                    appUpdateInfo
                )
            }

        return taskResultState
    }

    override fun dismiss() {
        // Completes a downloaded update for this package.
        playCore.completeUpdate()
    }

    @Suppress("UNCHECKED_CAST")
    override fun launch(state: AppUpdateState, contract: ActivityResultLauncher<*>) {
        // Without Play update info, for example after run caught a Play exception, nothing is
        // launched.
        val info: com.google.android.play.core.appupdate.AppUpdateInfo = state.info ?: return

        // Only FORCE_UPDATE_APP passes update type 1 to AppUpdateOptions; every other status
        // passes 0.
        val updateType =
            if (state.status == AppUpdateStatus.FORCE_UPDATE_APP) {
                1
            } else {
                0
            }

        try {
            // The update may not delete asset packs to make room.
            val options = AppUpdateOptions.newBuilder(updateType).setAllowAssetPackDeletion(false).build()

            // The manager marks the info as used when it launches, so the same info object
            // launches the flow at most once.
            playCore.startUpdateFlowForResult(info, contract as ActivityResultLauncher<IntentSenderRequest>, options)
        } catch (exception: com.google.android.play.core.install.InstallException) {
            logError("App not installed from play store: $exception")
        }

    }

    /**
     * Suspends until the continuation given to UpdateResultListener is resumed with a Boolean,
     * which run treats as whether an update was requested; if it is never resumed, run stays
     * suspended.
     */
    private suspend fun awaitUpdateRequest(
        task: com.google.android.gms.tasks.Task<com.google.android.play.core.appupdate.AppUpdateInfo>,
        status: AppVersionSupportedStatus,
        scope: () -> Unit
    ): Boolean =
        suspendCoroutine { continuation ->

            val getRequestCode = {
                if (status == AppVersionSupportedStatus.UNSUPPORTED_APP_VERSION) {
                    // Both unsupported statuses map to request code 1 and every other status maps
                    // to 0; the code is passed to UpdateResultListener.
                    1
                } else if (status == AppVersionSupportedStatus.UNSUPPORTED_OS_VERSION) {
                    1
                } else {
                    0
                }
            }

            val adapter = UpdateAdapter(scope)
            // Registration on playCore.b is synchronized on playCore, so concurrent calls replace
            // the adapter one at a time.
            synchronized(playCore) {
                // Unregistering the previous adapter first means at most one adapter from this
                // manager is registered with playCore.
                registeredAdapter?.let { playCore.unregisterListener(it) }
                playCore.registerListener(adapter)
                registeredAdapter = adapter
            }

            val listener = UpdateResultListener(continuation, scope, getRequestCode())

            // If the task has already completed, Tasks still delivers the completion to a listener
            // added later.
            task.addOnCompleteListener(listener)
        }

    private fun logError(message: String) {
        // Messages reach ErrorLogger only when this value is non-null and enabled; otherwise they
        // are dropped.
        val errorState = com.bumptech.glide.d_2.f

        if (errorState != null && errorState.enabled) {
            ErrorLogger.log(errorState, logTag, message)
        }
    }
}
