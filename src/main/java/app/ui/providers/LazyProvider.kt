/*
 * Supplies many small default values and factories through a single zero-argument function class
 * whose invoke picks its body by methodIndex. The companion holds one shared instance per named
 * default, so callers can pass something like LazyProvider.mainHandler wherever a () -> Any? is
 * expected. Every result is typed Any?, so callers must cast it to the type they expect. Some
 * branches return constants, constructor branches build a new object on each call, one branch
 * always throws, and one returns another provider instead of a value.
 */
package app.ui.providers

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import app.auth.AuthOptions
import app.auth.AuthRepository
import app.auth.AuthSession
import app.auth.AuthState
import app.auth.AuthTokenStore

import app.common.Defaults

import app.config.Config
import app.config.ConfigRegistry

import app.graphics.SwipeCanvasUtils.default_zero_dp

import app.style.AuthStateMachine
import app.style.StyleDefaults

import app.text.TextColors
import app.text.TextStyle

import app.theme.ThemeColors
import app.theme.ThemeDimens

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.n0_2

import okhttp3.OkHttpClient

import app.events.AuthEventCoordinator
import app.image.loader.SharedHelpers

// Shared zero-argument lambdas; methodIndex selects which body runs.
class LazyProvider(val methodIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each field is created once with the class and then shared; the methodIndex passed here is
     * the only thing that decides what invoke returns. For example, commonDefault uses 29, which
     * no branch names, so it falls through to the else branch and returns Defaults.value.
     */
    companion object {
        @JvmField
        val falseValue = LazyProvider(0)
        @JvmField
        val nullValue = LazyProvider(2)
        @JvmField
        val defaultForegroundStyle = LazyProvider(3)
        @JvmField
        val defaultTestTag = LazyProvider(4)
        @JvmField
        val noValue = LazyProvider(5)
        @JvmField
        val newHttpClient = LazyProvider(6)
        @JvmField
        val emptyValue = LazyProvider(7)
        @JvmField
        val mainHandler = LazyProvider(8)
        @JvmField
        val disabledFlag = LazyProvider(9)
        @JvmField
        val missingWindowSizeClass = LazyProvider(10)
        @JvmField
        val unitValue = LazyProvider(11)
        @JvmField
        val defaultThemeDimens = LazyProvider(12)
        @JvmField
        val defaultThemeColors = LazyProvider(13)
        @JvmField
        val sdkVersion = LazyProvider(14)
        @JvmField
        val authSession = LazyProvider(15)
        @JvmField
        val authTokenStore = LazyProvider(16)
        @JvmField
        val config = LazyProvider(17)
        @JvmField
        val primaryDispatcher = LazyProvider(18)
        @JvmField
        val authRepository = LazyProvider(19)
        @JvmField
        val authOptions = LazyProvider(20)
        @JvmField
        val authEventCoordinator = LazyProvider(21)
        @JvmField
        val authState = LazyProvider(22)
        @JvmField
        val secondaryDispatcher = LazyProvider(23)
        @JvmField
        val httpClientFactory = LazyProvider(24)
        @JvmField
        val httpClientFactoryProvider = LazyProvider(25)
        @JvmField
        val sharedHelpers = LazyProvider(26)
        @JvmField
        val constructorArgsField = LazyProvider(27)
        @JvmField
        val absentValue = LazyProvider(28)
        @JvmField
        val commonDefault = LazyProvider(29)
    }

    /**
     * Results are not cached, so every call re-runs its branch. Branches that read a global, such
     * as TextColors.defaultColor or ConfigRegistry.authConfig, see its value at call time, not at
     * construction.
     */
    override fun invoke(): Any? {
        return when (methodIndex) {
            0 -> false
            1 -> false
            2 -> null
            // Reads TextColors.defaultColor on every call. It wraps the color in AuthStateMachine
            // only when it differs from default_zero_dp; otherwise it returns
            // StyleDefaults.unspecified.
            3 -> {
                val color = TextColors.defaultColor
                if (color != default_zero_dp) AuthStateMachine(color) else StyleDefaults.unspecified
            }
            4 -> "DEFAULT_TEST_TAG"
            5 -> null
            6 -> OkHttpClient()
            7 -> null
            8 -> Handler(Looper.getMainLooper())
            9 -> false
            // Invoking this branch always throws, so any caller that falls back to this default
            // gets a RuntimeException carrying this message.
            10 -> throw RuntimeException("No window size class defined. (Wrap a parent composable with WindowSizeClass(activity){}")
            11 -> Unit
            // Fills all 51 constructor arguments with default_zero_dp, so every dimension in the
            // returned object starts at that same value.
            12 -> ThemeDimens(
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp,
                default_zero_dp
            )
            // Builds the colors object from 11 copies of TextStyle.Default.
            13 -> ThemeColors(
                TextStyle.Default,
                TextStyle.Default,
                TextStyle.Default,
                TextStyle.Default,
                TextStyle.Default,
                TextStyle.Default,
                TextStyle.Default,
                TextStyle.Default,
                TextStyle.Default,
                TextStyle.Default,
                TextStyle.Default
            )
            // Returns the device API level boxed as Any?, so callers must cast it back to Int.
            14 -> Build.VERSION.SDK_INT
            15 -> AuthSession()
            16 -> AuthTokenStore()
            17 -> Config()
            18 -> n0_2.a
            // Builds a new repository on each call from whatever ConfigRegistry.authConfig holds
            // at that moment.
            19 -> AuthRepository(ConfigRegistry.authConfig)
            20 -> AuthOptions()
            21 -> AuthEventCoordinator()
            22 -> AuthState()
            23 -> n0_2.b
            24 -> OkHttpClient()
            // Returns the httpClientFactory provider itself rather than a client, so the caller
            // gets a function that creates a fresh OkHttpClient each time it is invoked.
            25 -> httpClientFactory
            26 -> SharedHelpers()
            // Returns the reflective Field object, made accessible, rather than the field's value.
            // The lookup runs again on every call, and reading or writing the field still needs a
            // LayoutInflater instance.
            27 -> LayoutInflater::class.java.getDeclaredField("mConstructorArgs").apply {
                requireNotNull(this) { "No constructor arguments field found in LayoutInflater!" }
                isAccessible = true
            }
            28 -> null
            else -> Defaults.value
        }
    }
}
