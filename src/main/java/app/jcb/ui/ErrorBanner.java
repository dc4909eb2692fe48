/*
 * Draws an error banner as one row: an error icon, the message text across the remaining width,
 * and a close icon whose modifier is built from onDismiss. Per-argument bits in changed and
 * defaultsChanged decide whether the body runs or the group is skipped. When the composer returns
 * a restart scope, it is given an ErrorBannerRestart carrying the same arguments so the banner can
 * be composed again.
 */
package app.jcb.ui;

import androidx.compose.material3.k2_2;
import androidx.compose.ui.platform.c1_2;
import androidx.compose.ui.platform.i2_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import composition.Updater;
import functions.Callback;
import image.Images;
import lambdas.ComposableLambda;
import layout.Arrangement;
import app.ui.lambdas.RowKt;
import layout.WeightModifier;
import measure.MeasurePolicy;
import measure.NodeConstructor;
import node.UiNode;
import node.UiNodeSetters;
import app.ui.Applier;
import app.ui.ComposeUtilsKt;
import app.ui.Composer;
import app.ui.ComposerImpl;
import app.ui.CompositionLocal;
import runtime.ScopeUpdateScope;
import shape.CornerShape;
import shape.CornerShapes;
import support.LayoutSupport;
import text.TextStyle;
import theme.ThemeColors;
import theme.ThemeDimens;
import theme.ThemeDimensLocal;
import theme.ThemeLocals;
import ui.Alignment;
import ui.ButtonStyle;
import ui.Modifier;
import unit.Density;
import unit.Dp;
import unit.LayoutDirection;

public abstract class ErrorBanner {
    /**
     * Rounded corner shape built from 4 in the static block and combined with the banner's
     * modifier.
     */
    public static final CornerShape spacing;

    static {
        int companion = Dp.COMPANION;
        spacing = CornerShapes.rounded(4);
    }

    public static final void showErrorMessage(final int changed, final int defaultsChanged, final Composer composer, Modifier modifier, final String message, final Callback onDismiss) {
        Modifier modifier2;
        int dirty;
        u3_2.I("message", message);
        u3_2.I("onDismiss", onDismiss);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(192277540);
        // Each argument owns a three-bit slot: message mask 14, onDismiss 112, modifier 896. A
        // defaulted argument gets both flags (6, 48, 384). If the caller gave no bits, the
        // composer compares the argument and sets 4, 32 or 256 when it differs, and 2, 16 or 128
        // when it is the same.
        int messageDefault = defaultsChanged & 1;
        if (messageDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaultsChanged & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        int modifierDefault = defaultsChanged & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Recompose unless nothing changed and the composer may skip this group
        if ((dirty & 731) != 146 || !composerImpl.getSkipping()) {
            // The default modifier is resolved only in this branch; the skip branch keeps the
            // caller's value for the restart.
            Modifier empty = ButtonStyle.EMPTY;
            if (modifierDefault != 0) {
                modifier2 = empty;
            }
            CompositionLocal dimensLocal = ThemeDimensLocal.LOCAL;
            Modifier clipped = androidx.compose.ui.draw.a_2.b(com.ibm.icu.impl.l_2.j(modifier2, ((ThemeDimens) composerImpl.consume(dimensLocal)).bannerBackground), ErrorBanner.spacing);
            int dpCompanion = Dp.COMPANION;
            float padding = 12;
            Modifier padded = com.ibm.icu.impl.j_2.m0(clipped, 10, padding, padding, padding);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rememberRowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(c1_2.e);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(c1_2.k);
            i2_2 viewConfiguration = (i2_2) composerImpl.consume(c1_2.p);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            ComposableLambda layoutContent = androidx.compose.ui.layout.a_2.l(padded);
            // Emitting the row node requires an Applier; any other applier goes to
            // Updater.invalidApplier and composition stops with a throw.
            if (!(composerImpl.applier instanceof Applier)) {
                Updater.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // A node is created on first insertion; later passes reuse it and update its measure
            // policy, density and layout direction.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            Updater.set(composerImpl, rowMeasurePolicy, UiNodeSetters.setMeasurePolicy);
            Updater.set(composerImpl, density, UiNodeSetters.setDensity);
            Updater.set(composerImpl, layoutDirection, UiNodeSetters.setLayoutDirection);
            LayoutSupport.materialize(0, layoutContent, LayoutSupport.updateViewConfiguration(composerImpl, viewConfiguration, UiNodeSetters.setViewConfiguration, composerImpl), composerImpl, 2058660585);
            // Children appear in display order under Arrangement.start: error icon, message, close
            // icon.
            Images.draw(kotlinx.coroutines.f0_2.K(R.drawable.ic_error, composerImpl), null, null, null, null, 0.0f, null, composerImpl, 56, 124);
            TextStyle textStyle = ((ThemeColors) composerImpl.consume(ThemeLocals.LOCAL)).bodyText;
            long contentColor = ((ThemeDimens) composerImpl.consume(dimensLocal)).bannerContent;
            if (1.0f <= 0.0d) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The message is the only weighted child, so it takes the width left between the two
            // icons.
            WeightModifier weightModifier = new WeightModifier(true);
            empty.then(weightModifier);
            Modifier textModifier = com.ibm.icu.impl.j_2.l0(weightModifier, 8, 0.0f, 2);
            // Only the message's slot of dirty is forwarded, letting the text call skip when the
            // message is unchanged.
            int messageChangedBits = dirty & 14;
            k2_2.b(message, textModifier, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, messageChangedBits, 0, 65528);
            Images.draw(kotlinx.coroutines.f0_2.K(R.drawable.ic_close, composerImpl), null, com.bumptech.glide.c_2.w(com.ibm.icu.impl.j_2.j0(empty, 4), onDismiss), null, null, 0.0f, null, composerImpl, 56, 120);
            ComposeUtilsKt.endNodeGroups(composerImpl, false, true, false, false);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // Any returned scope gets a restart that reruns showErrorMessage with the same arguments
        // and flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorBannerRestart(message, onDismiss, modifier2, changed, defaultsChanged));
        }
    }
}
