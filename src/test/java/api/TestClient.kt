/*
 * Builds the client that the tests use. TestAuth supplies the token, and testClient registers Gson
 * adapters for Instant and the listed enums. It then adds the app's interceptor with a fixed agent
 * name, points Retrofit at the server's base URL and wraps the service in ApiCallWrapper.
 */
package api

import app.network.ConverterFactory
import app.network.InstantGsonTypeAdapter
import app.shared.AuthManager
import app.shared.TwoInstanceHolder
import com.google.gson.GsonBuilder
import app.ui.cases.SystemValueSource
import com.jaldevik.jcblivelink.data.enums.*
import com.jaldevik.jcblivelink.data.models.GeofenceEventType
import kotlin.reflect.KClass
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.ApiServer

/** A signed-in user whose token the interceptor sends; a null token means signed out. */
class TestAuth(private val token: String?) : AuthManager {
    /**
     * The state is the same signed-in value whatever the token; only loadCredentialData reflects
     * the token.
     */
    override val authState = MutableStateFlow<TwoInstanceHolder?>(TwoInstanceHolder.first)
    override suspend fun initialize() {}
    /**
     * A null here is what leads to the 401 in the signed-out check.
     */
    override suspend fun loadCredentialData(): Any? = token
    override suspend fun verifyCredentials(context: android.content.Context): Any? = null
    override suspend fun syncCredentials(context: android.content.Context): Any? = null
}

/** The app's web client (interceptor, converters, result wrapper) pointed at [server]. */
fun testClient(server: ApiServer, token: String?): ApiCallWrapper {
    // As the app's graph builds its Gson: Instant, and each enum by its system value.
    val gson = GsonBuilder().registerTypeAdapter(Instant::class.java, InstantGsonTypeAdapter())
    // Enums left out of this list fall back to Gson's default handling by constant name.
    listOf<KClass<out SystemValueSource>>(
        CaseStatusType::class, CaseStatusTimeSlot::class, GeofenceEventType::class, AlertType::class, NotificationType::class,
        CaseSeverity::class, ScheduleContextStatus::class, ScheduleContextType::class, CaseListSearchFilterField::class,
        CaseListSortOrder::class, CaseListSearchFilterMatch::class
    ).forEach {
        // The cast widens KClass<out SystemValueSource> to the type the adapter's constructor
        // takes.
        @Suppress("UNCHECKED_CAST")
        gson.registerTypeAdapter(it.java, app.json.SystemValueEnumAdapter(it as KClass<SystemValueSource>))
    }
    val http = OkHttpClient.Builder().addInterceptor(ApiCallInterceptor("test-agent", TestAuth(token))).build()
    val service = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(http)
        .addConverterFactory(ConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson.create()))
        .build()
        .create(LiveLinkApi::class.java)
    return ApiCallWrapper(service)
}
