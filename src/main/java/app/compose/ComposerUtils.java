package app.compose;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.k2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Composable calls in the compiled (composer-passing) form, for lowered Kotlin callers, which may
 * not call composables directly.
 */
public final class ComposerUtils {
    /**
     * Static helpers only; never instantiated.
     */
    private ComposerUtils() {
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        // With 0 changed bits Compose compares the id itself.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** flow.collectAsState(). */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /** The view's own Content(). */
    public static void content(AbstractComposeView view, Composer composer, int changed) {
        view.Content(composer, changed);
    }

    /** The app theme (Material 3 defaults, as theme.AppTheme) around content. */
    public static void theme(kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        // content is the theme's fourth parameter; its changed bits move from the caller's second
        // slot to that one; colours, shapes and typography stay at their defaults.
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(null, null, null, content, composer, ((changed >> 3) & 14) << 9, 7);
    }

    /** Text(text) in the theme's body style. */
    public static void text(String text, Composer composer) {
        k2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0, 0, 65534);
    }

    /** invalidApplier(). */
    public static void throwInvalid() {
        j1.c_2.f0();
    }

    /** Updater.set(value, block) on the node being emitted. */
    public static void setValue(Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        j1.c_2.u0(composer, value, block);
    }

    /** Compose foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, Composer composer) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
    }
}
