package app.maplocation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.util.findAppCompatActivity
import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Must be built before the activity is started, because registerForActivityResult is not allowed
 * later; the init throws if no AppCompatActivity is found.
 */
class PermissionRequester(context: Activity) {

    // Host activity for permission handling
    private val activity: AppCompatActivity = requireNotNull(findAppCompatActivity(context))

    // Pending permission result from user interaction
    private val pendingResult = MutableStateFlow<Boolean?>(null)

    // Launcher for requesting permission and capturing result
    private val permissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            pendingResult.value = granted
        }

    // Verifies if permission is granted or prompts if needed
    suspend fun checkPermission(permission: String, rationaleIcon: Int?, settingsIcon: Int?): Boolean {
        logDebug("Checking if permission is granted: $permission")

        // Return true immediately if permission already granted
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            logDebug("$permission was previously granted. Skipping permission request")
            return true
        }


        // Show rationale if permission is not auto-rejected
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return showRationale(permission, rationaleIcon)
        }

        // Prompt user to open settings if permission is auto-rejected
        logDebug("$permission is auto-rejected. Prompting user to open settings")
        showSettingsPrompt(permission, settingsIcon)
        // Settings changes are not observed here, so this path always reports not granted.
        return false
    }

    // Requests permission from the user and returns the result
    suspend fun requestPermission(permission: String): Boolean {
        logDebug("Requesting permission: $permission")

        // Launch permission request
        permissionLauncher.launch(permission)

        // Wait for result and reset state
        val granted = pendingResult.filterNotNull().first()
        // Clearing makes the next request wait for its own result instead of reusing this one.
        pendingResult.value = null


        if (granted) {
            logDebug("Permission was granted by user")
        } else {
            logDebug("Permission request was denied by user")
        }

        return granted
    }

    // Shows rationale dialog before requesting permission
    private suspend fun showRationale(permission: String, icon: Int?): Boolean {
        // Proceed directly if no rationale message provided
        if (icon == null) return requestPermission(permission)

        // Wait for user response to dialog
        val approved = suspendCoroutine<Boolean> { cont ->
            AlertDialog.Builder(activity).apply {
                setTitle(
                    when (permission) {
                        Manifest.permission.ACCESS_FINE_LOCATION ->
                            R.string.permission_dialog_location_permission_title

                        else -> R.string.empty_string
                    }
                )
                // The icon parameter is passed to setMessage as the message resource.
                setMessage(icon)
                setPositiveButton(android.R.string.ok) { _, _ -> cont.resume(true) }
                setNegativeButton(android.R.string.cancel) { _, _ -> cont.resume(false) }
                setOnCancelListener { cont.resume(false) }
            }.create().show()
        }

        // Request permission if user approved rationale
        return if (approved) requestPermission(permission) else false
    }

    // Shows dialog prompting user to open app settings
    private suspend fun showSettingsPrompt(permission: String, icon: Int?) {
        // Without a message resource no prompt is shown and the caller just gets false.
        if (icon == null) return

        // Wait for user response
        val openSettings = suspendCoroutine<Boolean> { cont ->
            AlertDialog.Builder(activity).apply {
                setTitle(
                    when (permission) {
                        Manifest.permission.ACCESS_FINE_LOCATION ->
                            R.string.permission_dialog_location_permission_title

                        else -> R.string.empty_string
                    }
                )
                setMessage(icon)
                setPositiveButton(R.string.permission_dialog_settings_button) { _, _ -> cont.resume(true) }
                setNegativeButton(android.R.string.cancel) { _, _ -> cont.resume(false) }
                setOnCancelListener { cont.resume(false) }
            }.create().show()
        }

        // Open app settings if user confirmed
        if (openSettings) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package URI opens this app's own details page.
                    data = Uri.fromParts("package", activity.packageName, null)
                }
            )
        }
    }
}

// Writes a debug message when debug logging is enabled
private fun logDebug(message: String) {
    val logger = d_2.f
    if (logger != null && logger.enabled) Log.d(logger.tag, message)
}
