package com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke

import androidx.lifecycle.SavedStateHandle
import api.ApiCallWrapper
import api.LiveLinkApi
import app.network.InstantGsonTypeAdapter
import app.repository.LocationSharingLinksRepository
import com.google.gson.GsonBuilder
import com.jaldevik.jcblivelink.data.api.dto.CreateAssetShareLinkDto
import java.nio.file.Paths
import java.time.Instant
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.ApiServer

/** Location sharing: revoking one link from the revoke screen's view model removes it from the asset's links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RevokeLinkTest {
    private lateinit var server: ApiServer
    private lateinit var repo: LocationSharingLinksRepository

    @Before
    fun setUp() {
        server = ApiServer.start(0, Paths.get("stubs/seed.json"))
        val http = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer test-token").build()) }
            .build()
        val gson = GsonBuilder().registerTypeAdapter(Instant::class.java, InstantGsonTypeAdapter()).create()
        val service = Retrofit.Builder().baseUrl(server.baseUrl()).client(http)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(LiveLinkApi::class.java)
        repo = LocationSharingLinksRepository(ApiCallWrapper(service), server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    private suspend fun linkIds() = repo.fetchLinkPage("asset-1", 20)!!.items.map { it.id }

    @Test
    fun revokedLinkDisappears() = runBlocking {
        val initial = linkIds()
        repo.createShareLink("asset-1", CreateAssetShareLinkDto("2027-01-01T00:00:00Z"))
        val created = (linkIds() - initial.toSet()).single()

        val viewModel = SynoFenLinkViewModel(SavedStateHandle(mapOf("assetId" to "asset-1", "linkId" to created)), repo)
        assertTrue(viewModel.revokeLink())

        assertEquals(initial, linkIds())
    }
}
