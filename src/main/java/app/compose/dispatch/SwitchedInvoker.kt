/*
 * Picks behaviour from dueProgress on each invoke. Values 26 and 27 run the wrapped function and
 * return Unit; 0, 1 and 3 return true; 2, 4, 5 and 7 return the raw result. Value 6 returns the
 * result only after a File extension check, and any other value returns it cast to i2_2.
 */
package app.compose.dispatch

import androidx.lifecycle.i2_2
import files.FileNames
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * `Function0` whose behaviour is selected by [dueProgress]: it runs
 * [mainActivity] and returns its result, `true`, `Unit`, or the result after
 * checking that it is a Preferences file.
 */
class SwitchedInvoker(
    val mainActivity: Function0<*>,
    val dueProgress: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Both branches call and cast the same way, so a result that is not i2_2 throws
     * ClassCastException for every value.
     */
    fun dueProgress(): i2_2 =
        when (dueProgress) {
            8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            21, 22, 23, 24, 25, 28,
            -> mainActivity.invoke() as i2_2

            else -> mainActivity.invoke() as i2_2
        }

    // Runs the wrapped function and always reports success.
    fun invokeBoolean(): Boolean {
        when (dueProgress) {
            0 -> {
                mainActivity.invoke()
                true
            }

            1 -> {
                mainActivity.invoke()
                true
            }

            else -> {
                mainActivity.invoke()
                true
            }
        }
        return true
    }

    override fun invoke(): Any? =
        when (dueProgress) {
            // The inner when repeats the outer test; each path calls mainActivity exactly once,
            // and its result is discarded for Unit.
            26 -> {
                when (dueProgress) {
                    26 -> {
                        mainActivity.invoke()
                    }

                    else -> Unit.also { mainActivity.invoke() }
                }
                Unit
            }

            27 -> {
                when (dueProgress) {
                    26 -> {
                        mainActivity.invoke()
                    }

                    else -> Unit.also { mainActivity.invoke() }
                }
                Unit
            }

            // invokeBoolean always yields true, boxed here as the Any? result.
            0, 1, 3 -> invokeBoolean()

            // The produced file must carry the Preferences extension.
            6 -> {
                val raw = mainActivity.invoke()
                // A result that is not a File throws ClassCastException before the extension is
                // checked.
                val castedTarget = raw as File
                val ext = FileNames.extension(castedTarget)

                val requiredExtension = "preferences_pb"
                // This is an exact string comparison, so a different case or any extra suffix on
                // the extension fails it.
                val isValid = ext == requiredExtension

                if (!isValid) {
                    throw IllegalStateException(
                        "File extension for file: $castedTarget does not match required extension for Preferences file: $requiredExtension",
                    )
                }

                castedTarget
            }

            2, 4, 5, 7 -> mainActivity.invoke()

            else -> dueProgress()
        }
}
