/*
 * Draws the asset-documents section: DocumentList shows a titled block whose content lambda holds
 * the item list and click handler, and the three item composables each turn one document type into
 * a DocumentCard with its own icon and label. DocumentCard lays out a row holding a column
 * (DocumentTitleRow over DocumentDetails) followed by a 24-unit icon, and DocumentTitleRow adds an
 * ExpiryStatusIcon dot when the status is not NOT_EXPIRED. Each composable opens a restart group,
 * works out per-parameter change flags, skips its body when every parameter reads unchanged, and
 * registers an update object when the group ends. Callers must pass changed and defaults in that
 * same bit layout.
 */
package fleet.document;

import app.fleet.compose.ComposableContentLambda;

import app.jcb.ui.ComposableContent;
import app.jcb.ui.ListContent;

import androidx.compose.material3.b2_2;
import androidx.compose.material3.k2_2;
import androidx.compose.material3.z_2;
import androidx.compose.ui.platform.c1_2;
import androidx.compose.ui.platform.i2_2;

import com.ibm.icu.impl.l_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.fleet.compose.asset.ExpiryStatus;

import app.runtime.DrawableLoader;

import app.graphics.IconContentLambda;

import java.util.List;

import app.ui.Applier;
import app.ui.ComposerImpl;
import app.ui.Composer;
import app.ui.ComposerUpdater;
import app.ui.CompositionLocal;
import app.ui.ComposeUtilsKt;
import app.ui.ScopeUpdate;

import app.measure.MeasurePolicy;
import app.measure.TransitionOwner;

import app.status.CoroutineScopes;

import app.compose.dispatch.ListJoiner;
import app.compose.dispatch.ComposeLambda;
import app.compose.dispatch.ComposableUpdate;

import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.modifier.VerticalAlignment;

import app.text.TextStyle;

import app.layout.Arrangements;
import app.layout.ColumnKt;
import app.ui.lambdas.RowKt;
import app.layout.RowWeightModifier;
import app.layout.SizeModifiers;

import app.shape.CornerShape;
import app.shape.CornerShapes;
import app.shape.CornerSize;

import app.unit.Density;
import app.unit.Dimens;
import app.unit.LayoutDirection;

import app.node.UiNode;
import app.node.UiNodeSetters;

import app.lambda.MaterializedContent;

import app.util.ComposerUtils;

import app.theme.ThemeColors;
import app.theme.ThemeDimens;
import app.theme.ThemeDimensLocal;
import app.theme.ThemeLocals;

import app.callback.Callback;
import app.callback.CaseCallback;

public abstract class DocumentComposables {
    /**
     * A CornerShape with all four corners set to CornerSize(100), built once in the static block;
     * ExpiryStatusIcon uses it as the shape of the status dot's background.
     */
    public static final CornerShape DefaultPadding;

    static {
        CornerShape roundShape = CornerShapes.ROUND;
        CornerSize cornerSize = new CornerSize(100);
        DefaultPadding = new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    /**
     * Hands title, label, expiryStatus and the computed dirty flags to a composable lambda keyed
     * -310419924, which decides how they are shown. DocumentCard calls it with the card's label as
     * title and the expiry text as label.
     */
    public static final void DocumentDetails(String title, String label, ExpiryStatus expiryStatus, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1405397943);
        int dirty;
        // Each parameter owns a three-bit slot in changed: title uses mask 14, label 112,
        // expiryStatus 896. A zero slot means the caller did not say, so the composer is asked and
        // writes 4 for changed or 2 for same; a nonzero slot is kept as given.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(expiryStatus) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and the low and high bit of each slot, and 146 is 2+16+128. The
        // body is skipped only when bit 0 is clear and every slot reads 2 (same) or 6 (defaulted);
        // any 4 makes it run.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            com.google.firebase.crashlytics.internal.common.f_2.a(null, null, null, 0,
                    DrawableLoader.composableLambda(composerImpl, -310419924, new ComposableContent(title, dirty, label, expiryStatus)), composerImpl, 24576, 15);
        }
        // endRestartGroup returns null when there is nothing to register. Otherwise the update
        // object gets the same arguments with the caller's original changed, not dirty.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableUpdate(changed, 9, title, label, expiryStatus));
        }
    }

    /**
     * Bit i of defaults means parameter i uses its default. Bits 16, 32 and 64 replace modifier,
     * expiryText and expiryStatus with EmptyModifier, null and NOT_EXPIRED. Bits 1, 2, 4 and 8
     * only mark their slot as 6 and keep the passed value.
     */
    public static final void DocumentCard(String title, int iconRes, String label, Callback onClick, Modifier modifier, String expiryText, ExpiryStatus expiryStatus, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1371791121);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(iconRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // The default flags are kept in locals because values are only replaced after the skip
        // test, inside the branch that actually draws.
        int modifierDefault = defaults & 16;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 24576;
            modifier2 = modifier;
        } else if ((57344 & changed) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        int expiryTextDefault = defaults & 32;
        String expiryText2;
        if (expiryTextDefault != 0) {
            dirty |= 196608;
            expiryText2 = expiryText;
        } else if ((458752 & changed) == 0) {
            expiryText2 = expiryText;
            dirty |= composerImpl.changed(expiryText) ? 131072 : 65536;
        } else {
            expiryText2 = expiryText;
        }
        int statusDefault = defaults & 64;
        ExpiryStatus expiryStatus2;
        if (statusDefault != 0) {
            dirty |= 1572864;
            expiryStatus2 = expiryStatus;
        } else if ((3670016 & changed) == 0) {
            expiryStatus2 = expiryStatus;
            dirty |= composerImpl.changed(expiryStatus) ? 1048576 : 524288;
        } else {
            expiryStatus2 = expiryStatus;
        }
        // The same skip test extended to seven slots: 599186 = 2+16+128+1024+8192+65536+524288, so
        // it matches only when every slot reads unchanged.
        if ((2995931 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            // A defaulted expiryText becomes null, and that null reaches DocumentDetails as its
            // label.
            expiryText2 = expiryTextDefault != 0 ? null : expiryText2;
            if (statusDefault != 0) {
                expiryStatus2 = ExpiryStatus.NOT_EXPIRED;
            }
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            Modifier modifierClickable = com.bumptech.glide.c_2.w(modifier2, onClick);
            int unit = Dimens.UNIT;
            float padding = 12;
            Modifier modifierPadded = com.ibm.icu.impl.j_2.m0(modifierClickable, 16, padding, padding, padding);
            // Opens groups keyed 693286680 and then -1323940314 before the row node. endGroups
            // further down closes them in reverse order, and the keys must stay the same across
            // runs.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from composition locals. The
            // column reads the same three locals again further down for its own node.
            CompositionLocal localDensity = c1_2.e;
            Density density = (Density) composerImpl.consume(localDensity);
            CompositionLocal localLayoutDirection = c1_2.k;
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
            CompositionLocal localViewConfiguration = c1_2.p;
            i2_2 viewConfiguration = (i2_2) composerImpl.consume(localViewConfiguration);
            UiNode.Companion.getClass();
            TransitionOwner transitionOwner = UiNodeSetters.Constructor;
            MaterializedContent rowContent = androidx.compose.ui.layout.a_2.l(modifierPadded);
            // Computed once and reused for the column's node. If invalidApplier returns, throw
            // null still ends the call with a NullPointerException.
            boolean hasApplier = composerImpl.applier instanceof Applier;
            if (!hasApplier) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a node is created with the Constructor factory. On later runs
            // the node already at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(transitionOwner);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            b2_2 setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
            // Setters run in a fixed order for both nodes: measure policy, density, layout
            // direction, then view configuration.
            ComposerUtils.update(composerImpl, measurePolicy, setMeasurePolicy);
            b2_2 setDensity = UiNodeSetters.SetDensity;
            ComposerUtils.update(composerImpl, density, setDensity);
            b2_2 setLayoutDirection = UiNodeSetters.SetLayoutDirection;
            ComposerUtils.update(composerImpl, layoutDirection, setLayoutDirection);
            b2_2 setViewConfiguration = UiNodeSetters.SetViewConfiguration;
            ListJoiner.invokeContent(0, rowContent, ListJoiner.finishUpdates(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
            // The weight is the constant 1.0, so this check never throws.
            if (1.0F <= 0.0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            RowWeightModifier weightModifier = new RowWeightModifier(true);
            emptyModifier.then(weightModifier);
            // Opens the column nested inside the row, with key -483455358 and then -1323940314,
            // mirroring the row's group structure.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) composerImpl.consume(localDensity);
            LayoutDirection columnLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
            i2_2 columnViewConfiguration = (i2_2) composerImpl.consume(localViewConfiguration);
            MaterializedContent columnContent = androidx.compose.ui.layout.a_2.l(weightModifier);
            if (!hasApplier) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(transitionOwner);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            ComposerUtils.update(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            ComposerUtils.update(composerImpl, columnDensity, setDensity);
            ComposerUtils.update(composerImpl, columnLayoutDirection, setLayoutDirection);
            ComposerUtils.update(composerImpl, columnViewConfiguration, setViewConfiguration);
            composerImpl.enableReusing();
            ListJoiner.invokeContent(0, columnContent, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
            // Passes title's slot (dirty & 14) unchanged. It shifts expiryStatus from slot 6 (bits
            // 18 and up) right by 15 into slot 1 (mask 112); for example 4<<18 becomes 32.
            // defaults 4 leaves DocumentTitleRow's modifier at its default.
            DocumentTitleRow(title, expiryStatus2, null, composerImpl, (dirty & 14) | ((dirty >> 15) & 112), 4);
            int shifted = dirty >> 12;
            // Remaps three slots into DocumentDetails' first three: label (slot 2, >>6),
            // expiryText (slot 5, >>12 then 112) and expiryStatus (slot 6, >>12 then 896). For
            // example, 65536 for expiryText becomes 16.
            DocumentDetails(label, expiryText2, expiryStatus2, composerImpl, ((dirty >> 6) & 14) | (shifted & 112) | (shifted & 896));
            // These four calls close the column's groups in reverse order of opening. end(true)
            // matches the node started for the column.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
            // The trailing icon sits after the column at size 24. Only the download drawable
            // changes the value given alongside the size, from 0 to 3.
            z_2.a(kotlinx.coroutines.f0_2.K(iconRes, composerImpl), null,
                    com.ibm.icu.impl.j_2.j0(SizeModifiers.size(emptyModifier, 24), iconRes == R.drawable.ic_download ? 3 : 0), 0L, composerImpl, 56, 8);
            // Closes the row's content group, node and two outer groups, in the reverse of the
            // order they were opened.
            ComposeUtilsKt.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The update object receives modifier, expiryText and expiryStatus after default
            // replacement, together with the caller's original changed and defaults.
            scopeUpdate.updateScope(new ExpiryStatusIconUpdate(title, iconRes, label, onClick, modifier2, expiryText2, expiryStatus2, changed, defaults));
        }
    }

    /**
     * Lays out a row holding an optional status dot followed by the title text. The modifier is
     * the only parameter DocumentCard leaves at its default.
     */
    public static final void DocumentTitleRow(String title, ExpiryStatus expiryStatus, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-195713251);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(expiryStatus) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(c1_2.e);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(c1_2.k);
            i2_2 viewConfiguration = (i2_2) composerImpl.consume(c1_2.p);
            UiNode.Companion.getClass();
            TransitionOwner transitionOwner = UiNodeSetters.Constructor;
            MaterializedContent rowContent = androidx.compose.ui.layout.a_2.l(modifier2);
            // & binds tighter than |, and the shifted term lands in bits 13 to 15 before the mask
            // on bits 10 to 12. So this always evaluates to 6, and the flag passed to rowContent
            // is (6>>3)&112 = 0.
            int contentFlags = ((((((dirty >> 6) & 14) | 384) << 3) & 112) << 9) & 7168 | 6;
            if (!(composerImpl.applier instanceof Applier)) {
                ComposerUtils.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(transitionOwner);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            ComposerUtils.update(composerImpl, measurePolicy, UiNodeSetters.SetMeasurePolicy);
            ComposerUtils.update(composerImpl, density, UiNodeSetters.SetDensity);
            ComposerUtils.update(composerImpl, layoutDirection, UiNodeSetters.SetLayoutDirection);
            rowContent.invoke(ListJoiner.finishUpdates(composerImpl, viewConfiguration, UiNodeSetters.SetViewConfiguration, composerImpl), composerImpl, (contentFlags >> 3) & 112);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(1308070660);
            // No dot is drawn for NOT_EXPIRED, so every card whose expiryStatus was defaulted
            // shows only the title.
            if (expiryStatus != ExpiryStatus.NOT_EXPIRED) {
                int unit = Dimens.UNIT;
                // ((dirty>>3)&14) moves expiryStatus's slot into the icon's slot 0. 48 marks the
                // freshly built modifier's slot as 6.
                ExpiryStatusIcon(expiryStatus, com.ibm.icu.impl.j_2.n0(emptyModifier, 0.0F, 0.0F, 6, 0.0F, 11), composerImpl, ((dirty >> 3) & 14) | 48, 0);
            }
            composerImpl.end(false);
            // The text style comes from the ThemeLocals value. The colour is the secondaryColor
            // field of the ThemeDimensLocal value.
            TextStyle bodyStyle = ((ThemeColors) composerImpl.consume(ThemeLocals.Local)).bodyStyle;
            // Only title's slot (dirty & 14) is forwarded, so the text call can skip its own
            // comparison when the title is unchanged.
            k2_2.b(title, null, ((ThemeDimens) composerImpl.consume(ThemeDimensLocal.Local)).secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composerImpl, dirty & 14, 0, 65530);
            ComposeUtilsKt.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableContentLambda(title, expiryStatus, modifier2, changed, defaults, 4));
        }
    }

    /**
     * Draws a 10-unit box whose background is the colour statusColor gives for expiryStatus, in
     * the DefaultPadding shape.
     */
    public static final void ExpiryStatusIcon(ExpiryStatus expiryStatus, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1401945549);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(expiryStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Two-slot version of the skip test: 91 keeps bits 0, 1, 3, 4 and 6, and 18 = 2+16.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Modifier modifierBackground = l_2.i(modifier, CoroutineScopes.statusColor(expiryStatus, composerImpl), DefaultPadding);
            int unit = Dimens.UNIT;
            com.ibm.icu.impl.j_2.A(SizeModifiers.size(modifierBackground, 10), composerImpl, 0);
        }
        // Holds the modifier after EmptyModifier may have replaced it, and that value goes to the
        // update object.
        Modifier modifier2 = modifier;
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new IconContentLambda(expiryStatus, modifier2, changed, defaults, 7));
        }
    }

    /**
     * Computes no dirty flags and has no skip test, so its body runs on every call. Only defaults
     * bit 4 (the modifier) is honoured.
     */
    public static final void DocumentList(List list, CaseCallback onItemClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        u3_2.I("items", list);
        u3_2.I("onItemClick", onItemClick);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2079354583);
        if ((defaults & 4) != 0) {
            modifier2 = EmptyModifier.INSTANCE;
        } else {
            modifier2 = modifier;
        }
        // ((changed>>6)&14) moves the modifier's slot, the third parameter, into the callee's slot
        // 0. The content lambda keyed -2130908065 captures list and onItemClick.
        u3_2.f(modifier2, ComposerUtils.stringResource(R.string.fleet_asset_documents_title, composerImpl), null, null, 0.0f, 0.0f, 0.0f, 0.0f,
                DrawableLoader.composableLambda(composerImpl, -2130908065, new ComposeLambda(list, 10, onItemClick)), composerImpl, ((changed >> 6) & 14) | 100663296, 252);
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListContent(changed, defaults, 1, modifier2, list, onItemClick));
        }
    }

    /**
     * Shows an external document as a card with the link icon and a fixed label string.
     */
    public static final void ExternalDocumentItem(ExternalDocument item, Callback onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1524008268);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            String title = item.title;
            String label = ComposerUtils.stringResource(R.string.fleet_asset_documents_externaL_website, composerImpl);
            int shifted = dirty << 6;
            // dirty<<6 moves onClick from slot 1 to DocumentCard's slot 3 (mask 7168) and modifier
            // from slot 2 to slot 4 (mask 57344). The title, icon and label slots stay 0, so the
            // card compares those itself. defaults 96 = 32|64 defaults expiryText and
            // expiryStatus, so no date line value and no dot.
            DocumentCard(title, R.drawable.ic_link, label, onClick, modifier2, null, null, composerImpl, (shifted & 7168) | (shifted & 57344), 96);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableContentLambda(item, onClick, modifier2, changed, defaults, 5));
        }
    }

    /**
     * Same as ExternalDocumentItem except for the string and the download icon. The download icon
     * makes DocumentCard pass 3 instead of 0 for the icon.
     */
    public static final void GeneratedDocumentItem(GeneratedDocument item, Callback onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2109856364);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            String title = item.title;
            String label = ComposerUtils.stringResource(R.string.fleet_asset_documents_jcb_generated, composerImpl);
            int shifted = dirty << 6;
            DocumentCard(title, R.drawable.ic_download, label, onClick, modifier2, null, null, composerImpl, (shifted & 7168) | (shifted & 57344), 96);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableContentLambda(item, onClick, modifier2, changed, defaults, 6));
        }
    }

    /**
     * The only item that fills every DocumentCard parameter: a localized title, an upload-date
     * label, an optional expiry line and the item's expiryStatus.
     */
    public static final void UploadedDocumentItem(UploadedDocument item, Callback onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1712135636);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            // Wraps the conditional resource lookup in its own replaceable group, so the lookup
            // can appear or vanish between runs without shifting the groups that follow.
            composerImpl.startReplaceableGroup(266439426);
            String expires = item.expires;
            // A null expires gives a null expiryText. Otherwise isExpired picks the expired-date
            // or expires-date string; for example, isExpired false gives the expires-date string
            // formatted with expires.
            String expiryText = expires != null
                    ? ComposerUtils.formattedStringResource(item.isExpired ? R.string.fleet_asset_documents_expired_date
                    : R.string.fleet_asset_documents_expires_date, new Object[]{expires}, composerImpl) : null;
            composerImpl.end(false);
            // title is an int resource id here, turned into text through stringResource.
            String title = ComposerUtils.stringResource(item.title, composerImpl);
            String label = ComposerUtils.formattedStringResource(R.string.fleet_asset_documents_uploaded_date, new Object[]{item.created}, composerImpl);
            ExpiryStatus expiryStatus = item.expiryStatus;
            int shifted = dirty << 6;
            // defaults 0 means all seven values are used as given. Only the onClick and modifier
            // slots carry flags; the rest stay 0, so DocumentCard compares them.
            DocumentCard(title, R.drawable.ic_download, label, onClick, modifier2, expiryText, expiryStatus, composerImpl, (shifted & 7168) | (shifted & 57344), 0);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Each ComposableContentLambda caller in this class passes its own last argument: 4,
            // 5, 6 or 7.
            scopeUpdate.updateScope(new ComposableContentLambda(item, onClick, modifier2, changed, defaults, 7));
        }
    }
}
