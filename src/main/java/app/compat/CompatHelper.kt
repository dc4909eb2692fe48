/*
 * Collects assorted Android, AndroidX and Compose helpers behind one open class that implements
 * many interface types. Most instance members return their argument unchanged, return a fixed
 * value or do nothing, so a subclass or caller can swap in other behaviour. The companion object
 * holds static helpers: emoji-aware deletion of text around the cursor, which walks by code points
 * in both directions, plus saved-state and navigation-entry builders, lifecycle dispatch,
 * resource-name lookup, selection snapping and triangle area. The largest instance member animates
 * a text field's label, placeholder, affix and colours over one transition and hands the results
 * to a content callback. Shared state lives only in the companion's static fields, which are
 * created in declaration order when the companion is first used.
 */
package app.compat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.material3.a0_2
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.datatransport.TransportRegistrar
import java.lang.ref.ReferenceQueue
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.NoSuchElementException
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Request
import org.xmlpull.v1.XmlPullParserException

/**
 * The class declares no instance fields, so all its instances hold the same state and differ only
 * by identity. It implements fifteen interface types; several overrides below are identity
 * functions or empty bodies.
 */
@Suppress("unused")
open class CompatHelper() : a0.v_2, a6.i_2, b2.p_2, nh.g_2, androidx.compose.ui.platform.g2_2,
    androidx.databinding.c_2, h4.b_2, c2.s_2, c2.q0_2, z6.g_2, ja.c_2, l8.i_2, d2.e_2, d6.d_2, pb.e_2 {

    /**
     * The secondary constructors ignore their arguments and delegate to the no-argument
     * constructor, so kind, extra and context are not kept anywhere.
     */
    constructor(kind: Int) : this()

    constructor(kind: Int, extra: Int) : this()

    constructor(context: Context?) : this()

    companion object {
        // These three nullable static fields start as null and are not assigned in this class, so
        // a reader must handle null.
        @JvmField var sharedState: j5.o_2? = null
        @JvmField var sharedConfig: vc.o_2? = null
        @JvmField var sharedInstance: CompatHelper? = null

        // Each of these instances is created eagerly when the companion is initialized, before the
        // h9.e_2 calls below run.
        @JvmField val instanceA = CompatHelper()
        @JvmField val instanceE = CompatHelper()
        @JvmField val instanceF = CompatHelper()
        @JvmField val instanceG = CompatHelper()
        @JvmField val instanceI = CompatHelper()
        @JvmField val instanceJ = CompatHelper()
        @JvmField val instanceR = CompatHelper()
        @JvmField val instanceT = CompatHelper()
        @JvmField val instanceV = CompatHelper()
        @JvmField val instanceW = CompatHelper()
        @JvmField val instanceX = CompatHelper()
        @JvmField val instanceY = CompatHelper()
        @JvmField val instanceZ = CompatHelper()
        @JvmField val sharedB = CompatHelper()
        @JvmField val sharedC = CompatHelper()
        @JvmField val sharedD = CompatHelper()
        @JvmField val sharedE = CompatHelper()
        @JvmField val sharedF = CompatHelper()

        // Kotlin runs companion initializers and init blocks in textual order, so h9.e_2 is called
        // with 2, then 0, then 4, then 3, then 1. The results of the calls made in init blocks are
        // discarded.
        init {
            h9.e_2(2)
        }

        // Unlike the calls in the init blocks, these two results are kept as static fields.
        @JvmField val variantZero = h9.e_2(0)
        @JvmField val variantFour = h9.e_2(4)

        init {
            h9.e_2(3)
            h9.e_2(1)
        }

        // These two instances are created only after all five h9.e_2 calls have returned.
        @JvmField val sharedI = CompatHelper()
        @JvmField val sharedJ = CompatHelper()

        @JvmStatic
        fun resourceIdToName(context: Context, resourceId: Int): String {
            // Any id at most 16777215 (0x00FFFFFF), so with a zero top byte, is returned as its
            // decimal text without a lookup. Negative ids also pass this test. For example, 42
            // gives "42", while 0x7f010001 goes to getResourceName.
            if (resourceId <= 16777215) return resourceId.toString()
            return try {
                context.resources.getResourceName(resourceId)
            } catch (e: Resources.NotFoundException) {
                // An id the resources do not know falls back to its decimal text instead of
                // throwing.
                resourceId.toString()
            }
        }

        // Lazily created shared factory instance
        @JvmStatic
        fun defaultFactory(): androidx.lifecycle.f2_2 {
            // The instance is kept in f2_2's own static field a, so later calls return the same
            // object.
            if (androidx.lifecycle.f2_2.a == null) {
                androidx.lifecycle.f2_2.a = androidx.lifecycle.f2_2()
            }
            return androidx.lifecycle.f2_2.a!!
        }

        // Returns true only when it has deleted text. It returns false, and deletes nothing, when
        // an argument is null, a count is negative, there is no cursor, text is selected, a
        // code-point walk hits a broken surrogate pair, or no EmojiSpan overlaps the target range.
        @JvmStatic
        fun deleteSurroundingCodePoints(
            inputConnection: InputConnection?,
            editable: Editable?,
            before: Int,
            after: Int,
            inCodePoints: Boolean,
        ): Boolean {
            if (editable == null || inputConnection == null || before < 0 || after < 0) return false
            val start = Selection.getSelectionStart(editable)
            val end = Selection.getSelectionEnd(editable)
            // A value of -1 means there is no selection, and start != end means a range is
            // selected. Only a plain cursor is handled.
            if (start == -1 || end == -1 || start != end) return false
            var newStart: Int
            var newEnd: Int
            if (inCodePoints) {
                // In code-point mode, "before" counts back from the cursor and "after" counts
                // forward. A result of -1 from either walk stops the deletion.
                newStart = findOffsetBackwardByCodePoints(editable, start, before)
                newEnd = findOffsetForwardByCodePoints(editable, end, after)
                if (newStart == -1 || newEnd == -1) return false
            } else {
                // In char mode, the counts are clamped to the text. For example, a cursor at 3
                // with before = 5 starts at 0.
                newStart = Math.max(start - before, 0)
                newEnd = Math.min(end + after, editable.length)
            }
            val spans = editable.getSpans(newStart, newEnd, EmojiSpan::class.java)
            // Without an overlapping emoji span, nothing is deleted here.
            if (spans == null || spans.isEmpty()) return false
            // Widen the range so no emoji span is cut in half
            for (span in spans) {
                val ss = editable.getSpanStart(span)
                val se = editable.getSpanEnd(span)
                // For example, a span covering 2..6 and a target range of 4..5 widen the range to
                // 2..6.
                newStart = Math.min(ss, newStart)
                newEnd = Math.max(se, newEnd)
            }
            // The range is clamped again, because span bounds are taken as they stand.
            val rs = Math.max(newStart, 0)
            val re = Math.min(newEnd, editable.length)
            // The delete is wrapped in a batch edit so that the connection sees one grouped
            // change.
            inputConnection.beginBatchEdit()
            editable.delete(rs, re)
            inputConnection.endBatchEdit()
            return true
        }

        // Moves forward by the given number of code points; -1 on a broken surrogate pair
        private fun findOffsetForwardByCodePoints(charSequence: CharSequence, offset: Int, shift: Int): Int {
            val length = charSequence.length
            // A negative offset or shift, or an offset past the end, returns -1 at once.
            if (offset < 0 || length < offset || shift < 0) return -1
            var remaining = shift
            var i = offset
            // This is true after a high surrogate has been read and before its low surrogate has
            // been seen. A pair counts as one step only when both halves are present.
            var waitingForLow = false
            while (true) {
                if (remaining == 0) return i
                // Running off the end returns the length, unless a pair is half read. For example,
                // "ab" with offset 0 and shift 5 gives 2.
                if (i >= length) return if (waitingForLow) -1 else length
                val c = charSequence[i]
                if (waitingForLow) {
                    // A high surrogate followed by anything other than a low surrogate is a broken
                    // pair.
                    if (!Character.isLowSurrogate(c)) return -1
                    remaining--
                    i++
                    waitingForLow = false
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                    i++
                } else if (Character.isLowSurrogate(c)) {
                    // A low surrogate with no high surrogate before it is a broken pair.
                    return -1
                } else {
                    // For "a😀b" (a, high, low, b) with offset 0 and shift 2: 'a' leaves 1 step at
                    // index 1, the high surrogate moves to index 2, and the low surrogate leaves 0
                    // steps, so the walk returns 3.
                    i++
                    waitingForLow = true
                }
            }
        }

        // Moves backward by the given number of code points; -1 on a broken surrogate pair
        private fun findOffsetBackwardByCodePoints(charSequence: CharSequence, offset: Int, shift: Int): Int {
            val length = charSequence.length
            if (offset < 0 || length < offset || shift < 0) return -1
            var remaining = shift
            var i = offset
            // This mirrors the forward walk: it is true after a low surrogate has been read and
            // before its high surrogate has been seen.
            var waitingForHigh = false
            while (true) {
                if (remaining == 0) return i
                // The index is decremented before reading, so the first char examined is the one
                // just before the offset.
                i--
                if (i < 0) return if (waitingForHigh) -1 else 0
                val c = charSequence[i]
                if (waitingForHigh) {
                    if (!Character.isHighSurrogate(c)) return -1
                    remaining--
                    waitingForHigh = false
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                } else if (Character.isHighSurrogate(c)) {
                    // A high surrogate met with no low surrogate after it is a broken pair.
                    return -1
                } else {
                    // For "a😀b" with offset 3 and shift 1: index 2 (low) sets the flag, and index
                    // 1 (high) uses the step, so the walk returns 1.
                    waitingForHigh = true
                }
            }
        }

        @JvmStatic
        fun injectReportFragment(activity: Activity) {
            // On API 29 and above, lifecycle callbacks are registered on the activity as well. On
            // every version, the fragment below is added when it is absent.
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(ReportFragment.LifecycleCallbacks())
            }
            val fragmentManager = activity.fragmentManager
            // The tag lookup keeps repeated calls from adding a second ReportFragment.
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction()
                    .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                // Pending transactions run now, so the fragment is attached and visible to a
                // lookup by tag straight after this call.
                fragmentManager.executePendingTransactions()
            }
        }

        // Snaps both ends of the range to the boundaries computed by the given function
        @JvmStatic
        fun adjustByBoundary(layoutResult: w1.c0_2, range: Long, boundary: e0.k_2): Long {
            val layoutInput = layoutResult.a
            val result: Long
            // For empty text, w1.d0_2.b is returned without calling boundary.
            if (layoutInput.a.length == 0) {
                result = w1.d0_2.b
            } else {
                val lastIndex = di.k_2.j1(layoutInput.a)
                val startBoundary = boundary.invoke(com.ibm.icu.impl.l_2.H((range shr 32).toInt(), 0, lastIndex)) as w1.d0_2
                val endBoundary = boundary.invoke(com.ibm.icu.impl.l_2.H(w1.d0_2.c(range), 0, lastIndex)) as w1.d0_2
                // Both flags read w1.d0_2.f(range), so they always agree. When the flag is true,
                // the start comes from the start boundary's c part and the end from the end
                // boundary's upper 32 bits. When it is false, the halves are swapped.
                val startReversed = w1.d0_2.f(range)
                val startValue = startBoundary.a
                val start = if (startReversed) w1.d0_2.c(startValue) else (startValue shr 32).toInt()
                val endReversed = w1.d0_2.f(range)
                val endValue = endBoundary.a
                result = com.bumptech.glide.d_2.t(start, if (endReversed) (endValue shr 32).toInt() else w1.d0_2.c(endValue))
            }
            return result
        }

        // Area of the triangle (x0, y0, x1, y1, x2, y2)
        @JvmStatic
        fun polygonArea(a: FloatArray): Float {
            // This is the shoelace formula: x0*y1 + x1*y2 + x2*y0 - x1*y0 - x2*y1 - x0*y2. Only
            // the first six entries are read, and a shorter array throws. For example, (0,0),
            // (4,0), (0,3) gives 12, and halving gives 6.
            val area = a[2] * a[5] + (a[1] * a[4] + a[0] * a[3]) - a[3] * a[4] - a[1] * a[2] - a[0] * a[5]
            val halfArea = area * 0.5f
            // The absolute value makes the result the same for clockwise and counter-clockwise
            // points.
            return if (halfArea < 0f) -halfArea else halfArea
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun requireSameType(
            value: TypedValue,
            type: k4.r0_2?,
            arrayType: k4.l0_2?,
            expectedValue: String?,
            actualValue: String?,
        ): k4.r0_2? {
            // The comparison is by reference, so an equal but distinct object still throws. The
            // message includes value.data.
            if (type != null && type !== arrayType) {
                throw XmlPullParserException("Type is $expectedValue but found $actualValue: ${value.data}")
            }
            // A null type falls back to arrayType, which may itself be null.
            return type ?: arrayType
        }

        @JvmStatic
        fun createEntry(
            context: Context?,
            destination: k4.b0_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            provider: k4.s0_2?,
            id: String,
            savedState: Bundle?,
        ): k4.n_2 {
            return k4.n_2(context, destination, arguments, hostLifecycleState, provider, id, savedState)
        }

        @JvmStatic
        fun createEntry(
            context: Context?,
            destination: k4.b0_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            provider: k4.v_2?,
        ): k4.n_2 {
            // Each call gets a fresh random id, and saved state is passed as null.
            val id = UUID.randomUUID().toString()
            return createEntry(context, destination, arguments, hostLifecycleState, provider, id, null)
        }

        @JvmStatic
        fun createSavedStateHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // With no restored state, the handle is seeded from a copy of the defaults' keys, or
            // starts empty when the defaults are null too.
            if (restoredState == null) {
                val handle: SavedStateHandle
                if (defaultState == null) {
                    handle = SavedStateHandle()
                } else {
                    val map = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        map[key] = defaultState.get(key)
                    }
                    handle = SavedStateHandle(map)
                }
                return handle
            }
            val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values = restoredState.getParcelableArrayList<Parcelable>("values")
            // The keys and values lists must both exist and have the same length. Otherwise check
            // throws IllegalStateException.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }
            // A LinkedHashMap keeps the restored keys in list order.
            val map = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                val key: Any? = keys[i]
                // Keys and values are paired by index. For example, keys [a, b] and values [1, 2]
                // give {a=1, b=2}.
                map[key as String] = values[i]
            }
            return SavedStateHandle(map)
        }

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            // Any other activity, or a lifecycle that is not a LifecycleRegistry, makes this call
            // a no-op.
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        // Follows the chain of start destinations down to its last element
        @JvmStatic
        fun findStartDestination(graph: k4.e0_2): k4.b0_2 {
            val iterator = ci.k_2.x0(graph.x(graph.v, true), k4.s_2.j).iterator()
            // A graph that yields no element throws with this message, instead of returning null.
            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }
            // The loop keeps only the final element of the sequence.
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last as k4.b0_2
        }
    }

    open suspend fun fetchEndpoints(resource: fg.j0_2, url: HttpUrl): Any? {
        // The key includes the full URL text, so each distinct URL is cached separately.
        val cacheKey = "endpoints:$url"
        // A cached entry for this URL is returned without a request
        val cached = withContext(
            resource.d,
            fg.i_2(resource, cacheKey, null) as suspend CoroutineScope.() -> Any?,
        ) as fg.h0_2?
        if (cached != null) {
            // On a hit, no request is built and resource.c is not used.
            return cached
        }
        // Request.Builder defaults to GET, so this is a plain GET of the URL.
        val request = Request.Builder().url(url).build()
        val mode = ye.s_2.g
        // The callback receives the same cacheKey that was used for the lookup.
        val callback = androidx.lifecycle.z1_2(resource, 15, cacheKey)
        vb.a_2.x(coroutineContext)
        return withContext(
            resource.c,
            hg.e_2(resource, request, mode, callback, null) as suspend CoroutineScope.() -> Any?,
        )
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getPackageSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        // If the package is not installed, PackageManager throws NameNotFoundException.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * The result is the target SDK as decimal text, or an empty string when applicationInfo is
     * null.
     */
    override fun g(context: Context): String =
        context.applicationInfo?.targetSdkVersion?.toString() ?: ""

    override fun j(value: Any?): l8.j_2 {
        val map = value as Map<*, *>?
        val playServicesVersion = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
        return kotlin.jvm.internal.k_2.J(null)
    }

    override fun o(languageTag: String): d2.a_2 {
        // forLanguageTag does not throw on a malformed tag; it builds the best locale it can from
        // it.
        val locale = Locale.forLanguageTag(languageTag)
        return d2.a_2(locale)
    }

    override fun p(view: androidx.compose.ui.platform.a_2): uh.a_2 {
        // An attached view must have a ViewTreeLifecycleOwner, or checkNotNull throws
        // IllegalStateException with the message below.
        if (view.isAttachedToWindow) {
            val owner = vb.a_2.D(view)
            checkNotNull(owner) { "View tree for $view has no ViewTreeLifecycleOwner" }
            return androidx.compose.ui.platform.h2_2.j(view, owner.lifecycle)
        }
        // Not attached yet: install once the view gets attached
        val disposer = Ref.ObjectRef<Any?>()
        // The Ref is created before the listener so that the listener and the returned object
        // share one holder, even though its element is set only afterwards.
        val listener = androidx.compose.ui.platform.f2_2(0, view, disposer)
        view.addOnAttachStateChangeListener(listener)
        // The element is assigned after the listener is registered. Code reading it later through
        // the Ref sees this value.
        disposer.element = androidx.compose.ui.platform.g0(view, 1, listener)
        return u.i0_2(19, disposer)
    }

    /**
     * Builds five animated values from one transition over inputState: label progress, placeholder
     * opacity, prefix/suffix opacity, label text colour and content colour. It then passes their
     * current values to content.K. Each animation is tagged with its own label string.
     */
    open fun transition(
        inputState: a0_2,
        primaryLabelColor: Long,
        secondaryLabelColor: Long,
        contentColor: uh.g_2,
        hasLabel: Boolean,
        content: uh.k_2,
        composer: l0.j_2,
        changed: Int,
    ) {
        val composerImpl = composer as l0.a0_2
        composerImpl.Z(-995111872)
        var dirty: Int
        // Each parameter owns a three-bit slot in changed. If the caller left a slot at 0, it is
        // filled with 4 when the composer call returns true, and with 2 otherwise. For example,
        // inputState fills bits 1–3 with 4 or 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.f(inputState)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.e(primaryLabelColor)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.e(secondaryLabelColor)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.h(contentColor)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.g(hasLabel)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.h(content)) 131072 else 65536)
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the "2" value in all six slots. So the body
        // is skipped only when every slot holds that value and z() returns true.
        if ((0x5b6db and dirty) == 74898 && composerImpl.z()) {
            composerImpl.T()
        } else {
            val transition = oi.n_2.F0(inputState, "TextFieldInputState", composerImpl, (dirty and 0xe) or 0x30, 0)
            composerImpl.Y(-1338768149)
            val floatConverter = u.u1_2.a
            composerImpl.Y(-142660079)
            val initialLabelState = transition.b() as a0_2
            composerImpl.Y(240378898)
            val stateOrder = androidx.compose.material3.f2_2.`$SwitchMap$androidx$compose$material3$a0_2`
            // The state's ordinal is mapped through the switch map. Entries 1 and 3 give full
            // progress (1.0), entry 2 gives 0.0, and any other entry throws.
            val initialLabelProgress = when (stateOrder[initialLabelState.ordinal]) {
                1, 3 -> 1.0f
                2 -> 0.0f
                else -> throw androidx.fragment.app.w_2()
            }
            composerImpl.s(false)
            val targetLabelState = transition.d() as a0_2
            composerImpl.Y(240378898)
            val targetLabelProgress = when (stateOrder[targetLabelState.ordinal]) {
                1, 3 -> 1.0f
                2 -> 0.0f
                else -> throw androidx.fragment.app.w_2()
            }
            composerImpl.s(false)
            transition.c()
            composerImpl.Y(-4765522)
            val labelSpec = oi.n_2.D0(150, 0, null, 6)
            composerImpl.s(false)
            val labelProgress = oi.n_2.I(
                transition, initialLabelProgress, targetLabelProgress, labelSpec, floatConverter,
                "LabelProgress", composerImpl,
            )
            composerImpl.s(false)
            composerImpl.s(false)

            val placeholderSpecFactory = androidx.compose.material3.e2_2.a
            composerImpl.Y(-1338768149)
            composerImpl.Y(-142660079)
            val initialPlaceholderState = transition.b() as a0_2
            composerImpl.Y(2067512179)
            // Entry 1 shows the placeholder and entry 3 hides it. Entry 2 hides it only when
            // hasLabel is true; for example, hasLabel = false with entry 2 gives 1.0.
            val initialPlaceholderOpacity = when (stateOrder[initialPlaceholderState.ordinal]) {
                1 -> 1.0f
                2 -> if (hasLabel) 0.0f else 1.0f
                3 -> 0.0f
                else -> throw androidx.fragment.app.w_2()
            }
            composerImpl.s(false)
            val targetPlaceholderState = transition.d() as a0_2
            composerImpl.Y(2067512179)
            val targetPlaceholderOpacity = when (stateOrder[targetPlaceholderState.ordinal]) {
                1 -> 1.0f
                2 -> if (hasLabel) 0.0f else 1.0f
                3 -> 0.0f
                else -> throw androidx.fragment.app.w_2()
            }
            composerImpl.s(false)
            // Unlike the other animations, this one takes its spec from placeholderSpecFactory.n
            // rather than a fixed D0 spec.
            val placeholderOpacity = oi.n_2.I(
                transition, initialPlaceholderOpacity, targetPlaceholderOpacity,
                placeholderSpecFactory.n(transition.c(), composerImpl, 0) as u.b0_2, floatConverter,
                "PlaceholderOpacity", composerImpl,
            )
            composerImpl.s(false)
            composerImpl.s(false)

            composerImpl.Y(-1338768149)
            composerImpl.Y(-142660079)
            val initialAffixState = transition.b() as a0_2
            composerImpl.Y(5829913)
            // Prefix and suffix are hidden only for entry 2, and only when hasLabel is true.
            val initialAffixOpacity = when (stateOrder[initialAffixState.ordinal]) {
                2 -> if (hasLabel) 0.0f else 1.0f
                1, 3 -> 1.0f
                else -> throw androidx.fragment.app.w_2()
            }
            composerImpl.s(false)
            val targetAffixState = transition.d() as a0_2
            composerImpl.Y(5829913)
            val targetAffixOpacity = when (stateOrder[targetAffixState.ordinal]) {
                2 -> if (hasLabel) 0.0f else 1.0f
                1, 3 -> 1.0f
                else -> throw androidx.fragment.app.w_2()
            }
            composerImpl.s(false)
            transition.c()
            composerImpl.Y(1189967029)
            val affixSpec = oi.n_2.D0(150, 0, null, 6)
            composerImpl.s(false)
            val prefixSuffixOpacity = oi.n_2.I(
                transition, initialAffixOpacity, targetAffixOpacity, affixSpec, floatConverter,
                "PrefixSuffixOpacity", composerImpl,
            )
            composerImpl.s(false)
            composerImpl.s(false)

            composerImpl.Y(-1939694975)
            val targetColorState = transition.d() as a0_2
            composerImpl.Y(-1468066062)
            // Entry 1 picks primaryLabelColor and every other entry picks secondaryLabelColor. The
            // target colour decides which colour space the converter uses.
            val targetLabelColor = when (stateOrder[targetColorState.ordinal]) {
                1 -> primaryLabelColor
                else -> secondaryLabelColor
            }
            composerImpl.s(false)
            val labelColorSpace = b1.s_2.f(targetLabelColor)
            composerImpl.Y(1157296644)
            val labelSpaceChanged = composerImpl.f(labelColorSpace)
            var labelConverter = composerImpl.C()
            val emptySlot = g6.e0_2.K
            val converterFactory = t.n_2.d
            // The converter is kept in the composer slot and rebuilt only when composerImpl.f
            // returns true or the slot still holds emptySlot. j0 then stores the new converter.
            if (labelSpaceChanged || labelConverter === emptySlot) {
                labelConverter = converterFactory.invoke(labelColorSpace) as u.t1_2
                composerImpl.j0(labelConverter)
            }
            composerImpl.s(false)
            val labelColorConverter = labelConverter as u.t1_2
            composerImpl.Y(-142660079)
            val initialColorState = transition.b() as a0_2
            composerImpl.Y(-1468066062)
            val initialLabelColor = when (stateOrder[initialColorState.ordinal]) {
                1 -> primaryLabelColor
                else -> secondaryLabelColor
            }
            composerImpl.s(false)
            val initialColor = b1.s_2(initialLabelColor)
            val finalColorState = transition.d() as a0_2
            composerImpl.Y(-1468066062)
            val finalLabelColor = when (stateOrder[finalColorState.ordinal]) {
                1 -> primaryLabelColor
                else -> secondaryLabelColor
            }
            composerImpl.s(false)
            val finalColor = b1.s_2(finalLabelColor)
            transition.c()
            composerImpl.Y(2041936647)
            val colorSpec = oi.n_2.D0(150, 0, null, 6)
            composerImpl.s(false)
            val labelTextStyleColor = oi.n_2.I(
                transition, initialColor, finalColor, colorSpec, labelColorConverter,
                "LabelTextStyleColor", composerImpl,
            )
            composerImpl.s(false)
            composerImpl.s(false)

            // This keeps contentColor's slot (0x1c00) and adds 0x180. Shifting right by 6 and
            // masking with 0x70 moves contentColor's bits to 0x70, and the 0x180 part drops out.
            val colorChanged = (dirty and 0x1c00) or 0x180
            composerImpl.Y(-1939694975)
            val contentColorSpace = b1.s_2.f(
                (contentColor.n(transition.d(), composerImpl, (colorChanged shr 6) and 0x70) as b1.s_2).a
            )
            composerImpl.Y(1157296644)
            val contentSpaceChanged = composerImpl.f(contentColorSpace)
            var contentConverter = composerImpl.C()
            if (contentSpaceChanged || contentConverter === emptySlot) {
                contentConverter = converterFactory.invoke(contentColorSpace) as u.t1_2
                composerImpl.j0(contentConverter)
            }
            composerImpl.s(false)
            val contentColorConverter = contentConverter as u.t1_2
            val shiftedChanged = colorChanged shl 3
            val contentDirty = (colorChanged and 0xe) or 0x40 or (shiftedChanged and 0x380) or
                (shiftedChanged and 0x1c00) or (shiftedChanged and 0xe000)
            composerImpl.Y(-142660079)
            val initialState = transition.b()
            val contentChanged = (contentDirty shr 9) and 0x70
            val initialContentColor = contentColor.n(initialState, composerImpl, contentChanged)
            val targetContentColor = contentColor.n(transition.d(), composerImpl, contentChanged)
            transition.c()
            composerImpl.Y(766065458)
            val contentSpec = oi.n_2.D0(150, 0, null, 6)
            composerImpl.s(false)
            val labelContentColor = oi.n_2.I(
                transition, initialContentColor, targetContentColor, contentSpec, contentColorConverter,
                "LabelContentColor", composerImpl,
            )
            composerImpl.s(false)
            composerImpl.s(false)

            // Current values are read once per composition. Only content's slot (0x70000) of dirty
            // is passed on to content.K.
            val progress = (labelProgress.value as Number).toFloat()
            val textStyleColor = b1.s_2((labelTextStyleColor.value as b1.s_2).a)
            val labelColor = (labelContentColor.value as b1.s_2).a
            content.K(
                progress, textStyleColor, b1.s_2(labelColor), (placeholderOpacity.value as Number).toFloat(),
                (prefixSuffixOpacity.value as Number).toFloat(), composerImpl, dirty and 0x70000,
            )
        }
        // When u() returns non-null, it receives a d2_2 that holds this object and every original
        // argument, including the unmodified changed value.
        val scope = composerImpl.u()
        scope?.a(
            androidx.compose.material3.d2_2(
                this, inputState, primaryLabelColor, secondaryLabelColor, contentColor, hasLabel, content, changed,
            )
        )
    }

    /**
     * Six encoder objects are each passed to config.a with two classes, making twelve calls in
     * this order. Each pair of classes shares one encoder instance.
     */
    open fun registerEncoders(config: eb.e_2) {
        val firstEncoder = b7.c_2.a
        config.a(b7.p_2::class.java, firstEncoder)
        config.a(b7.j_2::class.java, firstEncoder)
        val secondEncoder = b7.f_2.a
        config.a(b7.t_2::class.java, secondEncoder)
        config.a(b7.m_2::class.java, secondEncoder)
        val thirdEncoder = b7.d_2.a
        config.a(b7.r_2::class.java, thirdEncoder)
        config.a(b7.k_2::class.java, thirdEncoder)
        val fourthEncoder = b7.b_2.a
        config.a(b7.a_2::class.java, fourthEncoder)
        config.a(b7.i_2::class.java, fourthEncoder)
        val fifthEncoder = b7.e_2.a
        config.a(b7.s_2::class.java, fifthEncoder)
        config.a(b7.l_2::class.java, fifthEncoder)
        val sixthEncoder = b7.g_2.a
        config.a(b7.w_2::class.java, sixthEncoder)
        config.a(b7.o_2::class.java, sixthEncoder)
    }

    /**
     * This filter and the ones below return their input unchanged, including null.
     */
    open fun filterInputFilters(filters: Array<InputFilter>?): Array<InputFilter>? = filters

    open fun filterKeyListener(keyListener: KeyListener?): KeyListener? = keyListener

    /**
     * On a base instance, every call throws IllegalStateException.
     */
    open fun getProviderInfo(resolveInfo: ResolveInfo?): ProviderInfo {
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    open fun isEnabled(): Boolean = false

    open fun checkSpannable(spannable: Spannable?): Boolean = false

    open fun filterConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnection? =
        inputConnection

    open fun queryIntentActivities(pm: PackageManager?, intent: Intent?): List<ResolveInfo> {
        // Collections.emptyList is immutable, so callers cannot add to the result.
        return Collections.emptyList()
    }

    open fun clearFlag(flag: Boolean) {}

    open fun setEnabled(enabled: Boolean) {}

    open fun filterTransformationMethod(method: TransformationMethod?): TransformationMethod? = method

    override fun a(level: Int) {}

    /**
     * The result is a list holding exactly one entry, built from the default locale at the time of
     * the call.
     */
    override fun b(): d2.d_2 {
        val locale = Locale.getDefault()
        val platformLocale = d2.a_2(locale)
        val list = com.bumptech.glide.e_2.t0(d2.c_2(platformLocale))
        return d2.d_2(list)
    }

    /**
     * After recycle, the bitmap's pixels are released and the bitmap must not be drawn again.
     */
    override fun c(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun cancel() {}

    /**
     * Each call allocates a new bitmap; createBitmap throws IllegalArgumentException for a width
     * or height of 0 or less.
     */
    override fun d(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun e(keyBytes: ByteArray?, value: Any?, digest: MessageDigest?) {}

    override fun f(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * This member and m both return their argument unchanged.
     */
    override fun h(value: Int): Int = value

    override fun i(
        binding: androidx.databinding.n_2?,
        fieldId: Int,
        referenceQueue: ReferenceQueue<androidx.databinding.n_2>?,
    ): androidx.databinding.r_2 {
        // Only the a field of the newly built k_2 is returned.
        return androidx.databinding.k_2(binding, fieldId, referenceQueue).a
    }

    override fun k(exception: Exception?) {}

    /**
     * The call is forwarded to the registrar's component lambda with the same container.
     */
    override fun l(container: ja.q_2): Any? {
        return TransportRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun m(value: Int): Int = value

    override fun n() {}
}
