/*
 * Static forwarders to Compose's runtime lambda factories and AppCompat's drawable lookup. q and p
 * reorder their arguments into the library's order: q takes the block first and the key last.
 */
package d0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose lambda factories and AppCompat's drawable lookup. */
public final class g1_2 {
    private g1_2() {
    }

    /** composableLambdaInstance(key, tracked, block). */
    public static ComposableLambda q(Object block, boolean tracked, int key) {
        // Creates the lambda without storing it in a composer, so it can be called outside
        // composition.
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static ComposableLambda p(Composer composer, int key, Object block) {
        // Stores the lambda in the composer under key, so this must be called during composition.
        // tracked is always true here.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** AppCompatResources.getDrawable(context, id). */
    public static Drawable y(Context context, int id) {
        // AppCompatResources can also load vector drawables on older platform versions. The result
        // is nullable.
        return AppCompatResources.getDrawable(context, id);
    }
}
