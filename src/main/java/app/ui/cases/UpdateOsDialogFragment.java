package app.ui.cases;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;

import app.animation.RestartAction;
import kotlin.jvm.functions.Function0;
import app.compat.CompatHelper;
import app.image.ImageComposables;
import app.loaders.DrawableLoader;
import app.navigation.ActionLambda;
import androidx.compose.runtime.Applier;
import app.ui.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScope;
import app.jcb.ui.ButtonKt;
import app.ui.compose.ComposeHelpers;
import app.ui.graphics.ImagePainter;
import app.ui.lambdas.ComposableLambda;
import app.ui.layout.Arrangements;
import app.ui.layout.CenterHorizontallyElement;
import app.ui.layout.ColumnMeasure;
import app.ui.layout.ContentPadding;
import app.ui.layout.Sizes;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.measure.NodeConstructor;
import app.ui.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierCompanion;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.node.NodeSetters;
import app.ui.scope.ComposeBridges;
import app.ui.slots.Slots;
import app.ui.style.TextAlignment;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme.ThemeColors;
import app.ui.theme.ThemeDimens;
import app.ui.theme.ThemeDimensLocal;
import app.ui.theme.ThemeLocals;
import androidx.compose.ui.unit.Density;
import app.ui.unit.DpValues;
import androidx.compose.ui.unit.LayoutDirection;
import com.ibm.icu.impl.u3_2;

/**
 * Full-screen dialog that cannot be cancelled, telling the user to update the operating system.
 * Its content is built with Compose.
 */
public final class UpdateOsDialogFragment extends HiltDialogFragmentBase {
    public final void UpdateOsContent(Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1702309413);
        // Bit 0 of defaults means the caller left modifier at its default, so the default
        // companion is used further down.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Bit 1 of defaults covers the receiver slot. Otherwise the slot is marked changed (32) or
        // unchanged (16) depending on whether this changed.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(this) ? 32 : 16;
        }
        // 18 means both tracked slots are known unchanged (2|16). Only then, while skipping, is
        // the whole body skipped.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            // Outer padding of 32 around the column.
            float padding = 32;
            int unitFlag = DpValues.unitFlag;
            Modifier paddedModifier = com.ibm.icu.impl.j_2.j0(currentModifier, padding);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.c1_2.e);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.c1_2.k);
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.c1_2.p);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ComposableLambda columnContent = androidx.compose.ui.layout.a_2.l(paddedModifier);
            // Layout nodes may only be emitted into the expected applier type. Any other applier
            // is a hard failure.
            if (!(composerImpl.applier instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created on first composition. Later passes reuse the existing one.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            ComposeHelpers.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(composerImpl, density, NodeSetters.SET_DENSITY);
            ComposeHelpers.set(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
            ComposeBridges.invokeSkippableContent(0, columnContent, ComposeBridges.skippableUpdater(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl), composerImpl, 2058660585);
            String title = ComposeHelpers.stringResource(com.jaldevik.jcblivelink.R.string.app_force_update_os_title, composerImpl);
            CompositionLocal typographyLocal = ThemeLocals.local;
            TextStyle titleStyle = ((ThemeColors) composerImpl.consume(typographyLocal)).titleStyle;
            CompositionLocal colorsLocal = ThemeDimensLocal.local;
            long titleColor = ((ThemeDimens) composerImpl.consume(colorsLocal)).textColor;
            CenterHorizontallyElement titleModifier;
            // The modifier is created inside the call. The result of then is discarded, so only
            // the element itself is passed on.
            companion.then(titleModifier = new CenterHorizontallyElement());
            androidx.compose.material3.k2_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false,
                    0, 0, null, titleStyle, composerImpl, 0, 0, 65016);
            ImagePainter painter = kotlinx.coroutines.f0_2.K(com.jaldevik.jcblivelink.R.drawable.ic_update_os, composerImpl);
            CenterHorizontallyElement imageModifier = new CenterHorizontallyElement();
            companion.then(imageModifier);
            // 96 is the top padding separating the image from the title. The last argument, 13,
            // masks the unused sides.
            ImageComposables.image(painter, null, com.ibm.icu.impl.j_2.n0(imageModifier, 0.0F, 96, 0.0F, 0.0F, 13), null, null, 0.0F, null, composerImpl, 56,
                    120);
            String body = ComposeHelpers.stringResource(com.jaldevik.jcblivelink.R.string.app_force_update_os_content, composerImpl);
            TextStyle bodyStyle = ((ThemeColors) composerImpl.consume(typographyLocal)).bodyStyle;
            long bodyColor = ((ThemeDimens) composerImpl.consume(colorsLocal)).textColor;
            CenterHorizontallyElement bodyModifier = new CenterHorizontallyElement();
            companion.then(bodyModifier);
            // 24 is the top padding between the image and the body text.
            androidx.compose.material3.k2_2.b(body, com.ibm.icu.impl.j_2.n0(bodyModifier, 0.0F, 24, 0.0F, 0.0F, 13), bodyColor, 0L, null,
                    null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65016);
            // A weighted spacer pushes the button to the bottom of the column.
            com.ibm.icu.impl.j_2.A(ComposeBridges.weight(companion), composerImpl, 0);
            ContentPadding buttonPadding = ButtonKt.contentPadding;
            Modifier buttonModifier = Sizes.fillMaxWidth(companion);
            composerImpl.startReplaceableGroup(1157296644);
            boolean thisChanged = composerImpl.changed(this);
            Object onClick = composerImpl.rememberedValue();
            // The click action is remembered and rebuilt only when this changes or no value is
            // stored yet.
            if (thisChanged || onClick == Slots.EMPTY) {
                onClick = new ActionLambda(14, this);
                composerImpl.updateRememberedValue(onClick);
            }
            composerImpl.end(false);
            ButtonKt.ButtonSecondary((Function0) onClick, buttonModifier, false, buttonPadding, UiSlots.slotContent, composerImpl, 27696, 4);
            ComposeUtilsKt.endNodeGroups(composerImpl, false, true, false, false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        // A null scope means nothing read here can trigger recomposition, so no restart is
        // registered.
        if (scope != null) {
            scope.updateScope(new RestartAction(this, currentModifier, changed, defaults, 10));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        u3_2.I("inflater", layoutInflater);
        ComposeView composeView = new ComposeView(o0(), null, 6);
        // The composition is disposed when the view's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(CompatHelper.disposeOnLifecycleDestroyed);
        composeView.setContent(DrawableLoader.composableLambda(new ComposeContentLambda(this, 2), true, 1139911577));
        return composeView;
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = this.t0;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -1 for both dimensions means match parent, so the dialog fills the window.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Sets the dialog style before the dialog is created.
        y0(com.jaldevik.jcblivelink.R.style.UpdateOsDialog);
        // Makes the dialog non-cancelable. The dialog may not exist yet, which is why the null
        // check follows.
        this.o0 = false;
        Dialog dialog = this.t0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        return super.onCreateDialog(bundle);
    }
}
