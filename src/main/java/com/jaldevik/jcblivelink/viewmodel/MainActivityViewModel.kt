package com.jaldevik.jcblivelink.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.shared.AuthManager
import com.ibm.icu.impl.combineLatest
import com.jaldevik.jcblivelink.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.content.AppUpdateController
import app.data.source.NotificationRepository
import app.data.source.UserRepository
import app.jobs.ViewModelBase
import java.util.LinkedHashMap

class MainActivityViewModel(
    defaultDispatchersCoroutine: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val notificationRepo: NotificationRepository,
    private val appUpdatesManager: AppUpdateController,
    private val auth: AuthManager
) : ViewModelBase(defaultDispatchersCoroutine) {
    override val tag = "ActivityViewModel"

    val authFragmentIds = listOf(R.id.loginFragment, R.id.noOrganisationFragment, R.id.organisationSetupFragment)
    var repositoriesCleared = false
    /**
     * Must be assigned before clearRepositories runs, or lateinit access throws.
     */
    lateinit var clearableRepositories : Set<app.data.source.FlowStep>

    private val stateCache = LinkedHashMap<Int, Any>()
    private val loading = MutableLiveData(false)
    private val refreshTrigger = MutableLiveData<Unit>()
    private val count = MutableLiveData(0)

    /**
     * True only while loading and before repositories are cleared; refreshTrigger just forces
     * re-evaluation, its value is ignored.
     */
    private val combinedState = combineLatest(loading, refreshTrigger) { isLoading, _ ->
        isLoading == true && !repositoriesCleared
    }

    val stateLive = flow {
        emitAll(appUpdatesManager.appUpdateNotificationCheck)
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
}
