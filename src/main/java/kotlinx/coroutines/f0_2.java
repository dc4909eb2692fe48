/*
 * Static adapters that forward to Lifecycle, Compose, Play services and Material functions; the
 * class keeps no state, so the calls can come in any order. The LiveData conversions hand back the
 * project's own flow and LiveData types (k_2, h_2), so callers keep those types. The Compose
 * helpers read and write through the caller's Composer, so they must run during composition.
 */
package kotlinx.coroutines;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.k_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.resources.MaterialResources;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.h_2;

/**
 * Shrunk name of a set of static helpers from several libraries: LiveData/Flow conversion,
 * Compose's painterResource and horizontal scrolling, Play services' TaskUtil and Objects, and
 * Material's color state list lookup.
 */
public final class f0_2 {
    /**
     * Private so the class is only used through its static methods.
     */
    private f0_2() {
    }

    /** flow.asLiveData(context); bit 1 of mask leaves the context at its default. */
    public static <T> k_2<T> f(Flow<T> flow, CoroutineContext context, int mask) {
        // Example: mask 1 gives EmptyCoroutineContext whatever context is passed, and mask 0 with
        // a non-null context keeps that context. A null context also falls back to the empty
        // context, so k_2 never receives null.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return new k_2<>(flow, ctx);
    }

    /** liveData.asFlow(). */
    public static <T> h_2<T> e(LiveData<T> liveData) {
        // The conversion happens once, here; the anonymous h_2 only forwards collect to it, so
        // callers get the h_2 type the rest of the code expects.
        Flow<T> flow = FlowLiveDataConversions.asFlow(liveData);
        return new h_2<T>() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }

    /** viewModel(modelClass, owner, extras = extras). */
    public static ViewModel R(Class modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        // Owner and extras come from the caller; key and factory are passed as null, which leaves
        // the library to choose them.
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 12);
    }

    /** painterResource(id). */
    public static Painter K(int id, Composer composer) {
        // Loads the resource through the given composer, so it only works from inside composition.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** rememberScrollState(). */
    public static ScrollState M(Composer composer) {
        // Starts the remembered state at scroll position 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.horizontalScroll(state). */
    public static Modifier F(Modifier modifier, ScrollState state) {
        // The flags enable scrolling and keep the scroll direction unreversed; the null fling
        // behavior is passed straight to the library.
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    /** TaskUtil.setResultOrApiException(status, result, source). */
    public static <T> void N(Status status, T result, TaskCompletionSource<T> source) {
        // Completes source with result when status is successful; otherwise it fails source with
        // an ApiException built from status.
        TaskUtil.setResultOrApiException(status, result, source);
    }

    /** Objects.equal(a, b). */
    public static boolean S(Object a, Object b) {
        // True when both are null or a.equals(b); a null a does not throw.
        return Objects.equal(a, b);
    }

    /** MaterialResources.getColorStateList(context, attributes, index). */
    public static ColorStateList v(Context context, TypedArray attributes, int index) {
        // Resolves the entry at index of attributes, using context to load a color resource the
        // entry refers to.
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void d(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        // changed and defaults go to the library unchanged, so the caller supplies the Compose
        // change and default flags itself.
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
