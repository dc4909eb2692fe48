package com.jaldevik.jcblivelink

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.Choreographer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.Fragment
import org.robolectric.util.ReflectionHelpers
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.di.base.Module
import app.login.loginClick
import com.jaldevik.jcblivelink.data.database.AppDatabase
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.login.LoginFragment
import com.jaldevik.jcblivelink.viewmodel.LoginViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import stubs.api.ApiServer
import java.nio.file.Paths

/** Starts the app against the API replacement (seeded from stubs/seed.json) and drives it. */
object AppTestSupport {
    var server: ApiServer? = null
        private set

    fun startApi(seed: String = "stubs/seed.json") {
        if (server == null) server = ApiServer.start(8089, Paths.get(seed))
    }

    fun stopApi() {
        // Compose's main dispatcher (one for the whole JVM) waits for its own queued post before it posts again;
        // Robolectric drops what the main looper still holds at a test's end, so every later Compose screen would
        // stay as first drawn. Running what is due (a recreation included), ending this test's activities and
        // running what that posts leaves nothing queued. What it posts after that (another thread's write, a frame asked
        // for in the last step) is lost all the same: launch() posts that again (repostComposeDispatch).
        if (started.isNotEmpty()) {
            repeat(5) { step() }
            started.forEach { it.close() }
            started.clear()
            repeat(10) { step() }
        }
        server?.stop()
        server = null
        // The app keeps its database in a static field that outlives each test's app: the next test starts empty.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** Starts the API replacement and the app, and signs in: the overview is the screen shown. */
    fun startSignedIn(): MainActivity {
        startApi()
        val activity = launch()
        signIn(activity)
        await { destination(activity) == R.id.overviewFragment }
        return activity
    }

    /** The activities a test started: closed at its end. */
    val started = mutableListOf<ActivityController<MainActivity>>()

    /** The last started activity made again from its state kept in a parcel, as after a rotation or the process's restore. */
    fun madeAgain(): MainActivity {
        val old = started.last()
        val saved = Bundle().also { old.pause().saveInstanceState(it).stop().destroy() }
        started -= old
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        return Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup(parcel.readBundle(old.get().classLoader)).get()
    }

    /** The first exception that reached the default handler (Crashlytics' would end the VM). */
    @Volatile private var uncaught: Throwable? = null

    fun launch(): MainActivity {
        uncaught = null
        repostComposeDispatch()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        if (previous !is Catcher) Thread.setDefaultUncaughtExceptionHandler(Catcher)
        // The device has allowed notifications, so the overview asks for nothing (HomeJobsTest denies them to see it ask).
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        return Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup().get()
    }

    /**
     * Compose's main dispatcher (one for the whole JVM) posts to the main looper (a task, a frame) only while no post of
     * its own is pending, and notes that one is; Robolectric drops what the main looper holds at a test's end, so a post
     * made after the last test's last step (a frame asked for, a state written from another thread) was never run and
     * the note stays: every later Compose screen would stay as first drawn. Posting again what the notes say is pending
     * lets the dispatcher run.
     */
    private fun repostComposeDispatch() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) (field("handler").get(dispatcher) as Handler).post(callback as Runnable)
        if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    private object Catcher : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            e.printStackTrace()
            if (uncaught == null) uncaught = e
        }
    }

    /** Runs the main looper until [done] holds (work on other threads included), or fails. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            uncaught?.let { throw AssertionError("uncaught", it) }
            check(System.currentTimeMillis() < end) { "timed out" }
            step()
        }
    }

    /** Runs the main looper's due tasks, then lets 20 ms pass (on the clock and for other threads). */
    private fun step() {
        // Bounded: an endless animation (a loading spinner) keeps posting frames, so idle() would never return.
        val looper = shadowOf(Looper.getMainLooper())
        var tasks = 0
        while (!looper.isIdle && tasks++ < 500) looper.runOneTask()
        Thread.sleep(20)
        ShadowSystemClock.advanceBy(Duration.ofMillis(20))
    }

    fun destination(activity: MainActivity): Int? = activity.navController.currentDestination?.id

    /**
     * Every text the compositions under [view] show (a LazyColumn's rows in view included), in order, once laid out:
     * Compose lays out changed content when the view draws, and Robolectric draws nothing (Compose's test rule too
     * lays out before it reads).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun composeTexts(view: View): List<String> = when (view) {
        is RootForTest -> view.measureAndLayoutForTest().let { view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen the main nav host shows. */
    fun shown(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Lays the window out as a drawn frame does (measure and layout at the screen's exact size) and returns every text a
     * person sees on it: the texts of shown views that lie on the screen (list rows laid out, a closed drawer's and a
     * hidden state's views left out), then the Compose texts of the shown compositions.
     */
    fun screenTexts(activity: android.app.Activity): List<String> = screenTexts(activity.window)

    /** The same for any window (a dialog's own included). */
    fun screenTexts(window: android.view.Window): List<String> {
        val root = window.decorView
        repeat(2) { layOut(root); step() }
        layOut(root)
        val rect = android.graphics.Rect()
        val shown = views(root).filter { it.isShown && it.width > 0 && it.height > 0 && it.getGlobalVisibleRect(rect) }
        return shown.mapNotNull { (it as? android.widget.TextView)?.text?.toString()?.takeIf(String::isNotBlank) } +
            shown.filterIsInstance<RootForTest>().flatMap { composeTexts(it as View) }
    }

    /** Measures and lays out [root] at the screen's exact size. */
    fun layOut(root: View) {
        val metrics = root.resources.displayMetrics
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /** The shown screen, once it is a [T] with its view made. */
    inline fun <reified T : Fragment> awaitShown(activity: MainActivity): T {
        await { (shown(activity) as? T)?.view != null }
        return shown(activity) as T
    }

    /** [view] and every view under it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A link as a push message or a web page hands it to the running app. */
    fun openLink(activity: MainActivity, url: String) = ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent",
        ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent().putExtra("url", url)))

    /**
     * The merged semantics nodes of every composition under [view], once state changes are applied and the composition
     * laid out (as a frame's draw would; Compose's own test rule does the same before it reads).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun composeNodes(view: View): List<SemanticsNode> = views(view).filterIsInstance<RootForTest>().flatMap { root ->
        Snapshot.sendApplyNotifications()
        root.measureAndLayoutForTest()
        generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
    }

    /** Runs [block] on the main dispatcher and pumps the main looper until it is done. */
    fun onMain(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.Main).launch { block() }
        await { job.isCompleted }
    }

    /**
     * The push service's stand-in: the device already holds a push token (Firebase's own token store), so the
     * sign-out's push deregistration gets it without the network this run has not.
     */
    fun seedPushToken(context: android.content.Context) {
        val cls = com.google.firebase.messaging.FirebaseMessaging::class.java
        fun m(c: Class<*>, n: String) = c.declaredMethods.first { it.name == n }.apply { isAccessible = true }
        val messaging = com.google.firebase.messaging.FirebaseMessaging.getInstance()
        val store = m(cls, "getStore").invoke(null, context)
        val metadataClass = Class.forName("com.google.firebase.messaging.Metadata")
        val metadata = cls.getDeclaredField("metadata").apply { isAccessible = true }.get(messaging)
        m(store.javaClass, "saveToken").invoke(store, m(cls, "getSubtype").invoke(messaging),
            m(metadataClass, "getDefaultSenderId").invoke(null, com.google.firebase.FirebaseApp.getInstance()),
            "test-push-token", m(metadataClass, "getAppVersionCode").invoke(metadata))
    }

    /** Presses the login screen's sign-in through the app's own click handler. */
    fun signIn(activity: MainActivity, refuse: Boolean = false) {
        Module.refuseSignIn = refuse
        await { destination(activity) == R.id.loginFragment }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        val viewModel = ViewModelProvider(login)[LoginViewModel::class.java]
        // The click runs on the main dispatcher (as a press would); the looper is pumped until it is done.
        onMain { loginClick(viewModel, activity) }
    }
}
