/*
 * Holds a Context and an integer mode and uses them for several unrelated platform tasks: a
 * Crashlytics files directory and its cached settings JSON, a coarse screen-size class, an
 * instant-app check on the calling process, service bind logging, package lookups, a background
 * emoji load and a ContextLoader factory. The constructor that takes a mode decides which Context
 * is kept, and createSettingsProvider later reads the same mode to choose the loader variant.
 * readCachedSettings finds its file through filesDirectory on a fresh instance built with the
 * application context. The companion object creates a class by name through reflection and reports
 * each failure as an exception.
 */
package app.crashlytics

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Process
import android.util.Log
import androidx.emoji2.text.l_2
import app.data.ServiceComponent
import app.data.ServiceLogger
import app.emoji.EmojiLoadCallback
import app.image.loader.ContextLoader
import app.image.loader.Loader
import app.image.loader.LoaderFactory
import app.image.loader.LoaderRegistry
import app.instant.InstantAppChecker
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.util.Scanner
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CrashlyticsHelper() : l_2, LoaderFactory {
    /**
     * Defaults to 6 when a constructor does not set it; createSettingsProvider treats only 2 and 3
     * specially, so 6 gets the same loader as any other value.
     */
    var mode: Int = 6
    /**
     * The no-argument and Int constructors leave this unset, so any method that reads it after
     * those throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Stores the given Context as is, unlike the two-argument constructor, which keeps the
     * application context for most modes.
     */
    constructor(context: Context, mode: Int, unused: Int) : this() {
        this.mode = mode
        this.context = context
    }

    // The argument is ignored; the default mode is kept.
    constructor(unused: Int) : this()

    constructor(context: Context, mode: Int) : this() {
        this.mode = mode
        // Mode 8 keeps the caller's Context itself, while mode 9 and every other mode keep its
        // application context; for example, readCachedSettings passes 11 and so gets the
        // application context.
        when (mode) {
            8 -> {
                com.ibm.icu.impl.l_2.y(context)
                this.context = context
            }
            9 -> {
                com.ibm.icu.impl.l_2.y(context)
                val applicationContext = context.applicationContext
                com.ibm.icu.impl.l_2.y(applicationContext)
                this.context = applicationContext
            }
            else -> this.context = context.applicationContext
        }
    }

    override fun a(callback: EmojiLoadCallback) {
        val threadFactory = androidx.emoji2.text.a_2("EmojiCompatInitializer", 0)
        // Allows at most one worker thread, created on demand, and extra tasks wait in the
        // unbounded deque. Because core threads may time out, the thread ends after 15 idle
        // seconds.
        val threadPoolExecutor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        // The executor itself is handed to the submitted task together with this helper and the
        // callback.
        threadPoolExecutor.execute(androidx.emoji2.text.o_2(0, this, callback, threadPoolExecutor))
    }

    /**
     * Returns null when the directory is missing and cannot be created, so callers must handle a
     * null parent.
     */
    fun filesDirectory(): File? {
        var file: File? = File(context.filesDir, ".com.google.firebase.crashlytics")
        if (!file!!.exists() && !file.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", null)
            file = null
        }
        return file
    }

    fun screenSizeClass(): Int {
        val configuration = context.resources.configuration
        val screenWidthDp = configuration.screenWidthDp
        val screenHeightDp = configuration.screenHeightDp
        // Returns 5 when the smallest width or the current width exceeds 600 dp. Otherwise, widths
        // of 500 dp or more give 4, 360 to 499 give 3, and below 360 give 2. For example, a 411 by
        // 891 dp phone yields 3, a 550 dp window yields 4 and a 320 dp one yields 2.
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600 &&
            (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)
        ) {
            if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480) &&
                (screenWidthDp <= 480 || screenHeightDp <= 640)
            ) {
                if (screenWidthDp >= 360) {
                    return 3
                }
                return 2
            }
            return 4
        }
        return 5
    }

    fun isCallerInstantApp(): Boolean {
        // A call from this app's own process is answered by InstantAppChecker for this Context.
        // Otherwise the caller's package is looked up only when k_2.b0() returns true, and a uid
        // with no package name or a false check yields false.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppChecker.isInstantApp(context)
        }
        if (kotlin.jvm.internal.k_2.b0()) {
            val nameForUid = context.packageManager.getNameForUid(Binder.getCallingUid())
            if (nameForUid != null) {
                return context.packageManager.isInstantApp(nameForUid)
            }
        }
        return false
    }

    fun readCachedSettings(): JSONObject? {
        // Level 3 is Log.DEBUG, so these messages appear only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Reading cached settings...", null)
        }
        var result: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            // Mode 11 falls to the constructor's default branch, so the directory is resolved
            // against the application context.
            val file = File(CrashlyticsHelper(context, 11, 0).filesDirectory(), "com.crashlytics.settings.json")
            if (file.exists()) {
                stream = FileInputStream(file)
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // file as one token. An empty file gives an empty string, which JSONObject
                // rejects, and the catch then leaves the result null.
                val scanner = Scanner(stream).useDelimiter("\\A")
                val s = if (scanner.hasNext()) scanner.next() else ""
                result = JSONObject(s)
            } else if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "No cached settings found.", null)
            }
        } catch (e: Exception) {
            // Any read or parse failure is logged and null is returned, the same result as when no
            // cache file exists.
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            com.google.firebase.crashlytics.internal.common.f_2.d(stream, "Error while closing settings cache file.")
        }
        return result
    }

    fun onUnbind(intent: Intent?) {
        // A null intent is logged at error level and nothing else is done. Otherwise the intent's
        // action, which may itself be null, is logged at verbose level.
        if (intent == null) {
            logger().error.log("onUnbind called with null intent")
            return
        }
        val action = intent.action
        logger().verbose.log("onUnbind called for intent. action", action)
    }

    fun logger(): ServiceLogger {
        // The logger is fetched from ServiceComponent on every call rather than kept in a field.
        val logger = ServiceComponent.getInstance(context, null, null).logger
        ServiceComponent.checkInitialized(logger)
        return logger
    }

    fun onRebind(intent: Intent?) {
        if (intent == null) {
            logger().error.log("onRebind called with null intent")
            return
        }
        val action = intent.action
        logger().verbose.log("onRebind called. action", action)
    }

    /**
     * The registry argument is not read; only the mode chosen at construction picks the
     * ContextLoader's second argument. Mode 2 gives 0, mode 3 gives 1, and any other mode,
     * including the default 6, gives 2.
     */
    override fun createSettingsProvider(appSettingsData: LoaderRegistry): Loader {
        return when (mode) {
            2 -> ContextLoader(context, 0)
            3 -> ContextLoader(context, 1)
            else -> ContextLoader(context, 2)
        }
    }

    /**
     * Takes its arguments in the reverse order from PackageManager's, and an unknown package
     * throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo(flags: Int, packageName: String): ApplicationInfo {
        return context.packageManager.getApplicationInfo(packageName, flags)
    }

    /**
     * Uses the same argument order, and fails the same way, as getApplicationInfo.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo(flags: Int, packageName: String): PackageInfo {
        return context.packageManager.getPackageInfo(packageName, flags)
    }

    companion object {
        // Always ends in an exception: the created instance is never accepted as a module.
        @JvmStatic
        fun instantiateModule(str: String) {
            val clz: Class<*> = try {
                Class.forName(str)
            } catch (e: ClassNotFoundException) {
                // A missing class becomes an IllegalArgumentException, and every later failure is
                // a RuntimeException.
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any = try {
                // Uses the declared no-argument constructor. A missing, inaccessible or throwing
                // constructor lands in one of the catches below.
                clz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(clz, e)
            } catch (e: IllegalAccessException) {
                throwInstantiationError(clz, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(clz, e)
            } catch (e: InvocationTargetException) {
                throwInstantiationError(clz, e)
            }
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        @JvmStatic
        fun throwInstantiationError(clz: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clz", e)
        }
    }
}
