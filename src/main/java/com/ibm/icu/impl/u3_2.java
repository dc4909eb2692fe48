package com.ibm.icu.impl;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e2_2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaldevik.jcblivelink.data.database.Converters$jsonStringToStringBooleanMap$1;
import com.jaldevik.jcblivelink.data.database.Converters$stringToProductGroupNamesList$1;
import com.jaldevik.jcblivelink.data.entities.ProductGroupName;

import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * Shrunk name of Kotlin's Intrinsics and a few other static helpers (Hilt fragment helpers,
 * coroutine intrinsics, the Room type converters, an image binding adapter, some of the app's
 * composables); each call goes to the library or to U3Composables.
 * Arguments of the null checks come name first, as the callers pass them.
 */
public class u3_2 {
    /** Intrinsics.checkNotNullParameter. */
    public static void I(String name, Object value) {
        // This swaps the arguments: callers pass the name first, while Intrinsics takes the value
        // first. A null value throws with the parameter name.
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void J(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void H(String expression, Object value) {
        // A null value throws with the expression text, after the same swap.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void E(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull. */
    public static void F(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNull(value, message), the message first as the callers pass it. */
    public static void F(String message, Object value) {
        // A null value throws NullPointerException with the message.
        Intrinsics.checkNotNull(value, message);
    }

    /** Intrinsics.areEqual. */
    public static boolean z(Object first, Object second) {
        // Equality is null-safe: two nulls are equal, and otherwise the result is
        // first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.compare. */
    public static int M(int first, int second) {
        // The result is -1, 0 or 1.
        return Intrinsics.compare(first, second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException (a lateinit read before it was set). */
    public static void J0(String propertyName) {
        // This always throws UninitializedPropertyAccessException naming the property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.stringPlus. */
    public static String G0(String first, Object second) {
        // A null on either side is written as the text "null".
        return Intrinsics.stringPlus(first, second);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean j0(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** DefaultViewModelFactories.getFragmentFactory. */
    public static e2_2 U(Fragment fragment, ViewModelProvider.Factory delegate) {
        return e2_2.of(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
    }

    /** lazy(initializer): a synchronized lazy value. */
    public static Lazy m0(Function0 initializer) {
        // The value is synchronized, so the initializer finishes at most once. If it throws, the
        // next read runs it again.
        return LazyKt.lazy(initializer);
    }

    /** Continuation.intercepted(). */
    public static Continuation h0(Continuation continuation) {
        // A resume of the returned continuation goes through the context's interceptor.
        return IntrinsicsKt.intercepted(continuation);
    }

    /** DebugProbesKt.probeCoroutineSuspended. */
    public static void x0(Continuation frame) {
        DebugProbesKt.probeCoroutineSuspended(frame);
    }

    /** kotlinx.coroutines.flow.internal.combineInternal. */
    public static Object L(Continuation continuation, Function0 arrayFactory, Function3 transform,
            FlowCollector collector, Flow[] flows) {
        // This reorders the arguments: callers pass the continuation first, while combineInternal
        // takes it last.
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }

    // The same checks under Intrinsics' own names, as some callers write them.

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(String message, Object value) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Binding adapter: loads the image at the URL into the view with Glide (a null URL clears it). */
    public static void E0(ImageView view, String url) {
        // Glide ties the request to the view's lifecycle, and a later call on the same view
        // replaces the earlier request.
        Glide.with(view).load(url).into(view);
    }

    // The app's composables merged into this class; each runs its U3Composables counterpart with
    // the composer, changed flags and defaults mask it is given.

    public static void m(String content, Modifier modifier, Painter icon, String title, Composer composer, int changed, int defaults) {
        // The argument order follows U3Composables.ErrorMessage, with content before title.
        U3Composables.ErrorMessage(content, modifier, icon, title, composer, changed, defaults);
    }

    public static void d(Composer composer, int changed) {
        U3Composables.LoadingContent(composer, changed);
    }

    public static void u(String title, String value, Modifier modifier, Composer composer, int changed, int defaults) {
        U3Composables.DetailRow(title, value, modifier, composer, changed, defaults);
    }

    public static void s(String title, List references, Modifier modifier, String emptyText, Composer composer, int changed, int defaults) {
        U3Composables.ExternalReferenceList(title, references, modifier, emptyText, composer, changed, defaults);
    }

    public static void g(Modifier modifier, RoundedCornerShape shape, float paddingStart, float paddingTop, float paddingEnd,
            float paddingBottom, Function3 content, Composer composer, int changed, int defaults) {
        // The padding numbers are in dp. content is the column-scoped composable lambda.
        U3Composables.SectionCard(modifier, shape, paddingStart, paddingTop, paddingEnd, paddingBottom, content, composer, changed, defaults);
    }

    public static void f(Modifier modifier, String title, String subtitle, RoundedCornerShape shape, float paddingStart, float paddingTop,
            float paddingEnd, float paddingBottom, Function3 content, Composer composer, int changed, int defaults) {
        U3Composables.HeaderCard(modifier, title, subtitle, shape, paddingStart, paddingTop, paddingEnd, paddingBottom, content, composer,
                changed, defaults);
    }

    /** Room type converter: epoch milliseconds to Instant. */
    public static Instant n0(Long value) {
        // Null stays null in both directions, so nullable columns round-trip.
        return value == null ? null : Instant.ofEpochMilli(value);
    }

    /** Room type converter: Instant to epoch milliseconds. */
    public static Long g0(Instant value) {
        return value == null ? null : value.toEpochMilli();
    }

    /** Room type converter: JSON text to the feature toggle map. */
    public static Map<String, Boolean> k0(String value) {
        if (value == null) {
            // A null column gives a null map, whereas H0 gives an empty list.
            return null;
        }
        // Malformed JSON makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(value, new Converters$jsonStringToStringBooleanMap$1().getType());
    }

    /** Room type converter: JSON text to product group names. */
    public static List<ProductGroupName> H0(String value) {
        if (value == null) {
            // A null column reads as an empty list.
            return Collections.emptyList();
        }
        return new Gson().fromJson(value, new Converters$stringToProductGroupNamesList$1().getType());
    }
}
