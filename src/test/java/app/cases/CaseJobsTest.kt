/*
 * Checks the edit-case form's submit flag on the app's real case repositories rather than stubs of
 * them. setUp starts a local API server from a seed file, builds a Retrofit client set up as the
 * app's and an in-memory Room database, and hands them to the repositories; tearDown closes the
 * database and stops the server. The view model gets both repositories, a file copier and a
 * context module, and the test reads canSubmit before and after a photo is added.
 */
package app.cases

import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.data.source.ModifyCaseRepository
import app.di.base.Logger2
import app.repository.CaseRepository
import app.content.TempFileCopier
import app.io.ContextModule
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel
import kotlinx.coroutines.Dispatchers
import java.io.File
import com.jaldevik.jcblivelink.data.database.AppDatabase
import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.api.ApiServer
import api.ApiCallInterceptor
import api.ApiCallWrapper
import api.LiveLinkApi
import app.network.ConverterFactory
import app.network.InstantGsonTypeAdapter
import app.shared.AuthManager
import app.shared.TwoInstanceHolder
import com.google.gson.GsonBuilder
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterMatch
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The edit form's rule (no save without an attachment), on the app's case repositories against the local API replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CaseJobsTest {
    private lateinit var server: ApiServer
    private lateinit var db: AppDatabase
    private lateinit var cases: CaseRepository
    private lateinit var modify: ModifyCaseRepository

    @Before
    fun setUp() {
        // The client below takes its address from the server's baseUrl, so no port is fixed here.
        server = ApiServer.start(0, Paths.get("stubs/seed.json"))
        val api = caseTestClient(server)
        // Main-thread queries are allowed because the test calls into the database from the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
        // The case repository reads through the API wrapper and writes to this database; the
        // modify repository gets only the API.
        cases = CaseRepository(api, db, Logger2)
        modify = ModifyCaseRepository(api)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    @Test
    fun editWithoutAttachmentsIsRefused() {
        val context = RuntimeEnvironment.getApplication()
        // With Dispatchers.Unconfined the view model's coroutines start on the calling thread, so
        // their work up to the first suspension is done before the next line runs.
        val vm = EditCaseViewModel(Dispatchers.Unconfined, modify, cases, TempFileCopier(context, Dispatchers.IO),
            ContextModule(context), SavedStateHandle())
        // An empty observer keeps the LiveData active; a value derived from other LiveData sources
        // is kept up to date only while something observes it.
        vm.canSubmit.observeForever {}
        assertEquals(false, vm.canSubmit.value)
        // The file is written into the cache directory before it is added, so a real file with
        // content reaches the form; apply hands back the File itself.
        vm.form.addPhoto(File(context.cacheDir, "photo.jpg").apply { writeText("jpeg") })
        assertEquals(true, vm.canSubmit.value)
    }
}

/** A signed-in user for the API client's interceptor. */
private class SignedIn : AuthManager {
    /**
     * The auth state stays at TwoInstanceHolder.first; loadCredentialData gives a fixed token
     * string and the verify and sync calls return null.
     */
    override val authState = MutableStateFlow<TwoInstanceHolder?>(TwoInstanceHolder.first)
    override suspend fun initialize() {}
    override suspend fun loadCredentialData(): Any? = "test-token"
    override suspend fun verifyCredentials(context: android.content.Context): Any? = null
    override suspend fun syncCredentials(context: android.content.Context): Any? = null
}

/** The app's web client (interceptor, converters as ProviderFactory sets them up, result wrapper) on [server]. */
private fun caseTestClient(server: ApiServer): ApiCallWrapper {
    // Gson gets the Instant adapter and one SystemValueEnumAdapter for each case enum, the same
    // set the app registers.
    val gson = GsonBuilder()
        .registerTypeAdapter(Instant::class.java, InstantGsonTypeAdapter())
        .registerTypeAdapter(CaseStatusType::class.java, app.json.SystemValueEnumAdapter(CaseStatusType::class))
        .registerTypeAdapter(CaseSeverity::class.java, app.json.SystemValueEnumAdapter(CaseSeverity::class))
        .registerTypeAdapter(CaseListSearchFilterField::class.java, app.json.SystemValueEnumAdapter(CaseListSearchFilterField::class))
        .registerTypeAdapter(CaseListSearchFilterMatch::class.java, app.json.SystemValueEnumAdapter(CaseListSearchFilterMatch::class))
        .create()
    val http = OkHttpClient.Builder().addInterceptor(ApiCallInterceptor("test-agent", SignedIn())).build()
    // Retrofit asks converter factories in the order added, so ConverterFactory gets the first
    // chance at each type and Gson handles what it declines.
    val service = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(http)
        .addConverterFactory(ConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(LiveLinkApi::class.java)
    return ApiCallWrapper(service)
}
