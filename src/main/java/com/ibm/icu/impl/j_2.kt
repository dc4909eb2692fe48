package com.ibm.icu.impl

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.flow.PaginatedItemsContent
import com.jaldevik.jcblivelink.ui.compose.component.pagination.PaginatedItemPosition
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldevik.jcblivelink.authentication.FeatureToggle
import com.jaldevik.jcblivelink.authentication.UserPermission
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shrunk name of a set of top-level functions: the app's feature-toggle and permission checks,
 * Compose's padding and intrinsic height modifiers (sizes in dp, given as numbers) and Spacer, toDuration,
 * and two log calls of the location and search libraries; the app's paginated column.
 */
object j_2 {
    /** Whether the user's organisation has [toggle] switched on. */
    @JvmStatic
    fun W(user: CurrentUser?, toggle: FeatureToggle): Boolean =
        user?.organisationFeatureToggles?.get(toggle.feature) == true

    /** Whether the user's organisation has [toggle] switched on. */
    @JvmStatic
    fun X(user: CurrentUserWithPermissions, toggle: FeatureToggle): Boolean = W(user.currentUser, toggle)

    /** Whether one of the user's permissions allows [permission]. */
    @JvmStatic
    fun U(user: CurrentUserWithPermissions, permission: UserPermission): Boolean =
        user.permissions.any { it.allow?.contains(permission.permission) == true }

    /** modifier.padding(all.dp). */
    @JvmStatic
    fun j0(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** modifier.padding(horizontal.dp, vertical.dp). */
    @JvmStatic
    fun k0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** modifier.padding(horizontal, vertical) with defaults: bit 1 of [mask] leaves horizontal 0, bit 2 vertical. */
    @JvmStatic
    fun l0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        horizontal = (if (mask and 1 != 0) 0f else horizontal).dp,
        vertical = (if (mask and 2 != 0) 0f else vertical).dp,
    )

    /** modifier.padding(start.dp, top.dp, end.dp, bottom.dp). */
    @JvmStatic
    fun m0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** modifier.padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8 of [mask] leave those sides 0. */
    @JvmStatic
    fun n0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        start = (if (mask and 1 != 0) 0f else start).dp,
        top = (if (mask and 2 != 0) 0f else top).dp,
        end = (if (mask and 4 != 0) 0f else end).dp,
        bottom = (if (mask and 8 != 0) 0f else bottom).dp,
    )

    /**
     * The app theme around [content], in the composer-passing form lowered callers use; the
     * theme has no dark variant, so [darkTheme] is not read.
     */
    @JvmStatic
    fun l(darkTheme: Boolean, content: Function2<*, *, *>?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
        // A null composer throws NullPointerException. The changed flags go on unchanged, and
        // defaults is not read.
        app.compose.ComposerUtils.theme(content, composer!!, changed)
    }

    /** Spacer(modifier). */
    @Composable
    @JvmStatic
    fun A(modifier: Modifier) {
        Spacer(modifier)
    }

    /** modifier.height(intrinsicSize). */
    @JvmStatic
    fun V(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)

    /** value.toDuration(unit). */
    @JvmStatic
    fun y0(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    /** The location library's warning log. */
    @JvmStatic
    fun Z(message: String?) {
        // A null message is logged as empty text.
        Log.w("Location", message ?: "")
    }

    /** The search library's error log. */
    @JvmStatic
    fun a0(message: String) {
        Log.e("SearchSDK", message)
    }

    /** A marker the compiler leaves after an emit; it does nothing. */
    @JvmStatic
    fun B0() {
    }

    /**
     * The app's paginated column: [items] each through [itemContent] with its place in the list,
     * a spinner below them while [showSpinner], and [onLoadMore] once the last row is in view;
     * [itemContent] is a composable lambda of the item scope, the item and its place.
     */
    @Composable
    @JvmStatic
    fun z(
        items: List<Any>,
        showSpinner: Boolean,
        onLoadMore: () -> Unit,
        itemContent: Any,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        flags: Int = 0,
        spacing: Float = 0f,
    ) {
        // itemContent must be a ComposableLambda, or this cast throws ClassCastException.
        val lambda = itemContent as ComposableLambda
        // This wraps the lambda as a function of scope, item, place, composer and changed flags
        // that returns Unit.
        val content = { scope: LazyItemScope, item: Any?, position: PaginatedItemPosition, composer: Composer, changed: Int ->
            lambda.invoke(scope, item, position, composer, changed)
            Unit
        }
        // The state is remembered, so the scroll position survives recomposition and the end check
        // below can read it.
        val state = rememberLazyListState()
        // A null modifier or null padding falls back to none. spacing is the gap in dp between
        // rows.
        LazyColumn(modifier ?: Modifier, state, contentPadding ?: PaddingValues(), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            // There is one row per element, built by index with the flags passed through.
            items(items.size) { index -> PaginatedItemsContent(items, items, content, flags).invoke(this, index, currentComposer, 0) }
            if (showSpinner) {
                // The fixed key keeps the spinner a single item after the rows. Because it counts
                // in totalItemsCount, showing it also counts as reaching the end.
                item(key = "NextPageProgressSpinner") { CircularProgressIndicator(Modifier.fillMaxWidth().wrapContentWidth()) }
            }
        }
        // derivedStateOf re-reads the layout as the list scrolls, but atEnd changes only when the
        // answer flips, so scrolling alone does not recompose this.
        val atEnd by remember(state) {
            // An empty layout is never at the end. Otherwise the last visible index must be the
            // last item, spinner included.
            derivedStateOf { state.layoutInfo.let { it.totalItemsCount > 0 && it.visibleItemsInfo.lastOrNull()?.index == it.totalItemsCount - 1 } }
        }
        // The effect is keyed on the size too, so when a page arrives while the end stays in view
        // it runs again and asks for the next page. Unchanged keys never call onLoadMore again.
        LaunchedEffect(atEnd, items.size) { if (atEnd) onLoadMore() }
    }

    /** The standard library's mapCapacity: a hash map's capacity for [expectedSize] entries. */
    @JvmStatic
    fun c0(expectedSize: Int): Int = when {
        // Small sizes get one spare slot: 0 gives 1, and 2 gives 3.
        expectedSize < 3 -> expectedSize + 1
        // This divides by the 0.75 load factor: 12 gives 17, so 12 entries stay below the resize
        // threshold. Sizes from 1 shl 30 upward give Int.MAX_VALUE.
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** HorizontalDivider(modifier), in the composer-passing form lowered callers use. */
    @JvmStatic
    fun m(modifier: Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
        // A null composer throws NullPointerException. changed and defaults are not read, and 0 is
        // passed as the changed flags.
        val divider: @Composable () -> Unit = { androidx.compose.material3.HorizontalDivider(modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (divider as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer!!, 0)
    }

    /** VerticalDivider(modifier), in the composer-passing form lowered callers use. */
    @JvmStatic
    fun p(modifier: Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
        // This matches m: a null composer throws, and 0 is passed as the changed flags.
        val divider: @Composable () -> Unit = { androidx.compose.material3.VerticalDivider(modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (divider as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer!!, 0)
    }

    /** HorizontalDivider(modifier) in source form, for source callers. */
    @Composable
    @JvmStatic
    @JvmName("horizontalDivider")
    fun m(modifier: Modifier? = null) {
        // It is renamed on the JVM because, as a composable, it also takes a composer and flags,
        // which would give it the same signature as m above. A null modifier falls back to
        // Modifier.
        androidx.compose.material3.HorizontalDivider(modifier ?: Modifier)
    }

    /** VerticalDivider(modifier) in source form, for source callers. */
    @Composable
    @JvmStatic
    @JvmName("verticalDivider")
    fun p(modifier: Modifier? = null) {
        androidx.compose.material3.VerticalDivider(modifier ?: Modifier)
    }
}
