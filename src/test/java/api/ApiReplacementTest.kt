/*
 * Checks the app's client and repositories end to end against a local server started from the seed
 * file. The cases are a case that is created, read back and escalated; an acknowledged alert that
 * leaves the active list but stays in history; depots and paged asset ids; what3words lookups; and
 * how HTTP error codes and an unreachable server are reported. setUp gives each test its own
 * server and client, and tearDown stops that server afterwards.
 */
package api

import app.repository.DepotRepository
import app.repository.What3WordsConverter
import com.jaldevik.jcblivelink.data.api.dto.CreateCaseDto
import com.jaldevik.jcblivelink.data.api.dto.EscalateCaseDto
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import com.what3words.javawrapper.What3WordsV3
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/** Repository jobs through the app's web client against the local API replacement (stubs/seed.json). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiReplacementTest {
    private lateinit var server: ApiServer
    private lateinit var api: ApiCallWrapper

    @Before
    fun setUp() {
        server = ApiServer.start(0, Paths.get("stubs/seed.json"))
        // TestAuth hands this token to the interceptor; a test that needs a signed-out client
        // builds its own.
        api = testClient(server, "test-token")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun createdCaseIsReadBack() = runBlocking {
        val created = api.fetchResult(api.config.createCase(CreateCaseDto("asset-2", "high", "Track came off", "Left side")))
        assertTrue(created.success)
        // The id the server assigned is the only handle for the follow-up reads and the
        // escalation.
        val id = created.body!!.id

        val read = api.fetchResult(api.config.getCase(id)).body!!
        assertEquals("Track came off", read.details)
        assertEquals(CaseStatusType.CREATED, read.status)

        assertTrue(api.fetchResult(api.config.escalateCase(id, EscalateCaseDto("Sam", "0123", "Riverside", null))).success)
        assertEquals(CaseStatusType.ESCALATED_TO_DEALER, api.fetchResult(api.config.getCase(id)).body!!.status)
    }

    @Test
    fun acknowledgedAlertShowsAcknowledged() = runBlocking {
        // asset-1 starts with one health alert. Acknowledging alert-1 empties the active list, yet
        // the paged history still lists it.
        assertEquals(1, api.assetAlerts("asset-1").body!!.healthAlerts!!.size)

        assertTrue(api.resource("alert-1").success)

        assertEquals(0, api.assetAlerts("asset-1").body!!.healthAlerts!!.size)
        val history = api.alertsPage("asset-1", 10, listOf(AlertType.HEALTH_ALERT)).body!!
        assertEquals("alert-1", history.data.single().id)
    }

    @Test
    fun depotsAndAssetPagesComeFromTheSeed() = runBlocking {
        assertEquals(2, DepotRepository(api).fetchDepots()!!.size)

        // With limit=2 the three seeded assets split over two pages. The next link is a path, so
        // the base URL loses its trailing slash before the two are joined, which avoids a double
        // slash.
        val first = api.fetchResult(api.config.searchAssetIdsPage(server.baseUrl() + "assets/search/ids?limit=2")).body!!
        assertEquals(listOf("asset-1", "asset-2"), first.data)
        val next = first.links.single { it.rel == "next" }.href!!
        assertEquals(listOf("asset-3"), api.pageByPath(server.baseUrl().removeSuffix("/") + next).body!!.data)
    }

    @Test
    fun what3wordsAnswersFromTheSeed() = runBlocking {
        val words = What3WordsConverter(Dispatchers.IO, What3WordsV3("key", server.baseUrl() + "w3w/v3/"))
        assertEquals("filled.count.soap", words.convert(52.4862, -1.8904))
        // Coordinates that have no entry in the seed convert to null rather than throwing.
        assertNull(words.convert(0.0, 0.0))
    }

    @Test
    fun httpErrorStatusIsReported() = runBlocking {
        val missing = api.assetDetails("no-such-asset")
        assertFalse(missing.success)
        assertEquals(404, missing.code)
        assertTrue(missing.message.contains("no-such-asset"))

        // With a null token no credential reaches the server, and the server answers 401.
        assertEquals(401, testClient(server, null).assetDetails("asset-1").code)
    }

    @Test
    fun unreachableServerGivesMessageError() = runBlocking {
        // Stopping the server first makes the connection fail; the wrapper then reports code 0
        // with a message instead of throwing.
        server.stop()
        val result = api.locations()
        assertFalse(result.success)
        assertEquals(0, result.code)
        assertNotNull(result.message)
    }
}
