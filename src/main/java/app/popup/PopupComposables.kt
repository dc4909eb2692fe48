/*
 * Shows composable content in a separate popup window positioned by a PopupPositionProvider, using
 * Compose's internal PopupLayout, which the file-level suppression makes reachable. The window is
 * created once per call site, shown when Popup enters composition and dismissed when it leaves.
 * Every recomposition pushes the current dismiss callback, properties and layout direction into
 * it. A new position provider repositions it, and a per-frame loop refreshes it when the anchor
 * moves on screen. An empty Layout reports the parent's coordinates and measures through
 * PopupMeasurePolicy.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.isActive
import java.util.UUID

/**
 * Its current value is passed as the third argument to PopupLayout and to updateParameters.
 */
val PopupPositionLocal = compositionLocalOf { "" }

@Composable
fun Popup(
    popupPositionProvider: PopupPositionProvider,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit
) {
    val composeView = LocalView.current
    val density = LocalDensity.current
    val testTagsAsResourceId = PopupPositionLocal.current
    val layoutDirection = LocalLayoutDirection.current
    val parentComposition = rememberCompositionContext()
    // The content lambda is given to the window only once but reads this state, so content passed
    // in later still renders.
    val currentContent by rememberUpdatedState(content)
    // Saveable, so the window id stays the same when state is restored.
    val popupId = rememberSaveable { UUID.randomUUID() }
    // Created without keys, so later arguments reach the window only through updateParameters and
    // the position provider effect below.
    val popupLayout = remember {
        PopupLayout(
            onDismissRequest,
            properties,
            testTagsAsResourceId,
            composeView,
            density,
            popupPositionProvider,
            popupId,
        ).apply {
            // The library's lowered form of the content parameter is taken as is.
            val popupContent: @Composable () -> Unit = { currentContent() }
            @Suppress("UNCHECKED_CAST")
            setContent(parentComposition, popupContent as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    // Keyed on a value that never changes, so this runs once: it shows the window, applies the
    // current parameters, and dismisses the window on disposal.
    DisposableEffect(popupLayout) {
        popupLayout.show()
        popupLayout.updateParameters(onDismissRequest, properties, testTagsAsResourceId, layoutDirection)
        onDispose {
            popupLayout.dismiss()
        }
    }

    // Runs after each successful recomposition.
    SideEffect {
        popupLayout.updateParameters(onDismissRequest, properties, testTagsAsResourceId, layoutDirection)
    }

    // Reruns only when a different provider instance is passed; there is nothing to undo, so
    // disposal is empty.
    DisposableEffect(popupPositionProvider) {
        popupLayout.positionProvider = popupPositionProvider
        popupLayout.updatePosition()
        onDispose {}
    }

    // Check the window position once per frame and refresh the popup when it has moved.
    LaunchedEffect(popupLayout) {
        // Ends when the coroutine is cancelled as Popup leaves composition.
        while (isActive) {
            // Suspends until the next frame; the frame time is ignored.
            withFrameNanos(IgnoreLongAction)
            // The library's popup compares its window position with the last one and refreshes
            // the popup when it has moved.
            popupLayout.pollForLocationOnScreenChange()
        }
    }

    // The !! in the modifier throws if these coordinates have no parent layout.
    Layout(
        content = {},
        modifier = Modifier.onGloballyPositioned { childCoordinates ->
            popupLayout.updateParentLayoutCoordinates(childCoordinates.parentLayoutCoordinates!!)
        },
        measurePolicy = PopupMeasurePolicy(popupLayout, layoutDirection),
    )
}
