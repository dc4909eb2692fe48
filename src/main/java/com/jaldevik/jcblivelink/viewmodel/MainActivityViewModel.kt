package com.jaldevik.jcblivelink.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.shared.AuthManager
import com.jaldevik.jcblivelink.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.content.AppUpdateController
import app.data.source.ClearableRepository
import app.data.source.UserRepository
import app.jobs.ClearPagesAction
import app.jobs.MainActivityCollector2
import app.jobs.MainActivityWatcher
import app.jobs.NotificationCountCollector
import app.jobs.ViewModelBase
import app.repository.NotificationRepository
import okhttp3.Request
import java.util.LinkedHashMap

/** A permission screen the activity should open, answered through [MainActivityViewModel.onPermissionResult]. */
class SingleRequestAwaiting(val intent: Intent)

/** A screen granting several permissions, answered through [MainActivityViewModel.onPermissionsResult]. */
class MultipleRequestsAwaiting(val intent: Intent)

class MainActivityViewModel(
    defaultDispatchersCoroutine: CoroutineDispatcher,
    val userRepository: UserRepository,
    val notificationRepo: NotificationRepository,
    val appUpdatesManager: AppUpdateController,
    val auth: AuthManager
) : ViewModelBase(defaultDispatchersCoroutine) {
    override fun getTag() = "ActivityViewModel"

    val authFragmentIds = listOf(R.id.loginFragment, R.id.noOrganisationFragment, R.id.organisationSetupFragment)
    /** Destinations shown without the bottom navigation. */
    val excludedIds get() = authFragmentIds
    @JvmField
    var repositoriesCleared = false
    /**
     * Must be assigned before clearRepositories runs, or lateinit access throws.
     */
    lateinit var clearableRepositories : Set<ClearableRepository>

    private val stateCache = LinkedHashMap<Int, Any>()
    val loading = MutableLiveData(false)
    /** The id of the destination navigated to last. */
    val refreshTrigger = MutableLiveData<Int>()
    /** Unread notifications, shown as the badge of the notifications tab. */
    @JvmField
    val count = MutableLiveData(0)
    val numberOfNotifications = ObservableField<String>()
    val isNotificationPanelVisible = ObservableBoolean()
    /** Pages cached for the signed-in user, emptied by [clearPages]. */
    @JvmField
    val pages = ArrayList<Any>()
    val permissionRequests = MutableLiveData<Any?>()
    /** The web screens' web views, kept by cache key while the activity lives. */
    val cachedWebViews = HashMap<String, app.webview.WebViewBase>()
    private var networkWoken = false

    /**
     * True only while loading and before repositories are cleared; refreshTrigger just forces
     * re-evaluation, its value is ignored.
     */
    val combinedState: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { _: Any? -> value = loading.value == true && !repositoriesCleared }
        addSource(loading, update)
        addSource(refreshTrigger, update)
    }

    /** The outcome of the app version check. */
    val stateLive = flow<Any?> {
        MainActivityCollector2(this@MainActivityViewModel)
    }.asLiveData()

    val updateRequired = MutableLiveData(false)

    /**
     * Each step runs in set order; the flag is only set after all succeed, so a throwing step
     * leaves it false.
     */
    suspend fun clearRepositories() {
        clearableRepositories.forEach {
            it.execute()
        }
        repositoriesCleared = true
    }

    fun convertToObservable(totalNotifications: Int) {
        count.postValue(totalNotifications)
    }

    fun addNotificationCount() {
        viewModelScope.launch { NotificationCountCollector(this@MainActivityViewModel).collect() }
    }

    fun clearPages() {
        // The action is a suspend lambda compiled as a class; as one it takes the continuation.
        @Suppress("UNCHECKED_CAST")
        val action = ClearPagesAction(this@MainActivityViewModel, null) as suspend () -> Any?
        viewModelScope.launch { action() }
    }

    /** Follows the signed-in user and clears the user's data on sign-out. */
    fun mainWatcher() {
        viewModelScope.launch { MainActivityWatcher(this@MainActivityViewModel).watch() }
    }

    /** Opens a connection to the API once, so the first screen's requests find the network up. */
    fun forceWakeNetworkOnce(activity: Activity) {
        if (networkWoken) return
        networkWoken = true
        val client = (activity as com.jaldevik.jcblivelink.ui.MainActivity).okHttpClient
        val url = activity.getString(R.string.livelink_api_base_url)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                client.newCall(Request.Builder().url(url).head().build()).execute().close()
            } catch (e: Exception) {
                app.di.base.Logger2.logError(getTag(), e)
            }
        }
    }

    fun onPermissionResult(result: ActivityResult) {
        permissionRequests.value = null
    }

    fun onPermissionsResult(result: ActivityResult) {
        permissionRequests.value = null
    }
}
