package com.bumptech.glide

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.IntOffset
import app.logging.LogSettings
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.z1_2

/**
 * Shrunk name of a set of top-level functions from several libraries (coroutine builders,
 * closeFinally, Compose geometry and text constructors) and of the app's shared log settings [f].
 */
object d_2 {
    /** The log settings the application sets up at start; null until then. */
    @JvmField
    var f: LogSettings? = null

    /**
     * launch(context, start, block); bit 1 of [mask] leaves the context at its default, bit 2
     * the start.
     */
    @JvmStatic
    fun a0(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): z1_2 {
        // Bit 1 of mask, or a null context, selects EmptyCoroutineContext, so a context passed
        // together with bit 1 is ignored. For example, mask 3 launches with EmptyCoroutineContext
        // and CoroutineStart.DEFAULT whatever arguments are passed.
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        // Bit 2, or a null start, selects DEFAULT, which schedules the block immediately.
        val st = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return z1_2(scope.launch(ctx, st, block))
    }

    /** runBlocking(context, block). */
    @JvmStatic
    fun <T> j0(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    /** coroutineScope(block). */
    @JvmStatic
    suspend fun <R> Q(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    /** Closeable.closeFinally(cause): closes, keeping [cause] as the primary exception. */
    @JvmStatic
    fun L(closeable: Closeable?, cause: Throwable?) {
        when {
            // A null closeable does nothing, even when a cause is pending.
            closeable == null -> {}
            // With no earlier failure, an exception thrown by close propagates to the caller.
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                // The close failure is recorded as suppressed on cause, so cause stays the primary
                // error and this method returns normally.
                cause.addSuppressed(closeException)
            }
        }
    }

    /** Offset(x, y). */
    @JvmStatic
    fun q(x: Float, y: Float): Offset = Offset(x, y)

    /** Offset.isSpecified. */
    @JvmStatic
    fun Y(offset: Offset): Boolean = offset.isSpecified

    /** IntOffset(x, y). */
    @JvmStatic
    fun k(x: Int, y: Int): IntOffset = IntOffset(x, y)

    /** TextRange(start, end), as its packed value (start high, end low). */
    @JvmStatic
    fun t(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** IntSize.toSize(), for an IntSize given as its packed value (width high, height low). */
    @JvmStatic
    fun p0(packedIntSize: Long): Size =
        Size((packedIntSize shr 32).toInt().toFloat(), (packedIntSize and 0xFFFFFFFFL).toInt().toFloat())
}
