/*
 * Builds a Compose screen, hosted in a fragment, that shows a list of geofence assets and their
 * open alert actions. W creates a ComposeView whose content comes from GeofenceAssetListContent
 * bound to this fragment. showScreen obtains a GeofenceAssetListViewModel and reads the current
 * value of its assets: an active link-sharing state goes to content built from
 * ScreenContentLambda, and anything else shows the loading spinner. showAssetList pads the list by
 * window width class, showAssetItem picks a compact or expanded row, and showAlertHeader renders
 * an asset's alert count. Each composable method ends by registering a restart lambda that holds
 * the arguments it resolved.
 */
package com.jaldevik.jcblivelink.ui.security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.material3.k2_2;
import androidx.compose.material3.z_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.c1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.compose.dispatch.AlertHeaderRestartLambda;
import app.geofence.ListJoiner;
import app.content.FleetLinks;
import app.geofence.ComposableContentLambda;
import app.fleet.compose.ScreenContentLambda;
import app.geofence.AssetIdCallback;
import app.geofence.AssetItemContent;
import app.geofence.AssetListContentRenderer;
import app.geofence.AssetListRestartLambda;
import app.geofence.AssetListRowContent;
import app.geofence.AssetListViewModelAction;
import app.geofence.AssetStringSink;
import app.geofence.EmptyStringCallback;
import app.geofence.EventStringSink;
import app.geofence.GeofenceAssetListContent;
import app.geofence.GeofenceAssetListFragmentBase;
import app.geofence.ReturnUnitAction;
import app.geofence.ScreenItemIgnoreAction;
import app.geofence.StringIgnoreAction;
import app.layout.WindowSizeLocals;
import app.theme.AppColors;
import app.theme.AppColorsLocal;
import app.theme.AppTypography;
import app.theme.AppTypographyLocal;
import app.ui.ProgressIndicators;
import app.ui.RecomposeLambda;

import com.bumptech.glide.e_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel;

import d0.g1_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.List;

import kotlinx.coroutines.f0_2;

import app.ui.a0_2;
import app.ui.j1_2;
import app.ui.j_2;
import app.ui.u1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

import app.sharingstates.LinkSharingActiveState;
import app.locationsharing.LinkListState;

import app.compose.dispatch.s1_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.TextStyle;

import app.ui.lambdas.e1_2;
import app.ui.lambdas.g_2;
import app.ui.lambdas.h_2;
import app.ui.lambdas.i1_2;
import app.ui.lambdas.i_2;
import app.ui.lambdas.o0_2;
import app.ui.lambdas.x0_2;

/**
 * Fragment whose UI is built entirely from the composable methods below rather than from an
 * inflated layout.
 */
public final class GeofenceAssetListFragment extends GeofenceAssetListFragmentBase {

    public static final int ZERO_VALUE = 0;
    /**
     * Returned by getScreenName, so this label is the screen's identity for any base-class code
     * that reads it.
     */
    public final String screenName = "GeofenceAssetList";
    public FleetLinks viewModelFactory;

    /**
     * Compact variant of an asset row; bit 2 of defaults swaps in the default modifier and bit 4
     * swaps in EventStringSink as the callback. For example, showAssetItem passes defaults 2, so
     * the null modifier is replaced and the caller's callback is kept because bit 4 is clear.
     */
    public final void showAssetItemCompact(AssetWithProductGroup group, Modifier modifier, Function1 caseCallback, j_2 composer,
            int changed, int defaults) {
        a0_2 composerImpl = (a0_2) composer;
        composerImpl.Z(-1250104262);
        Modifier itemModifier;
        if ((defaults & 2) != 0) {
            itemModifier = w0.j_2.a;
        } else {
            itemModifier = modifier;
        }
        Function1 callback;
        if ((defaults & 4) != 0) {
            callback = EventStringSink.INSTANCE;
        } else {
            callback = caseCallback;
        }
        // The modifier is wrapped with AssetItemContent, which holds the callback and the item,
        // and the inner content comes from AssetIdCallback built with the same item.
        u3_2.g(com.bumptech.glide.c_2.w(itemModifier, new AssetItemContent(callback, group, 0)), null, 0.0F, 0.0F,
                0.0F, 0.0F, g1_2.p(composerImpl, -1973838286, new AssetIdCallback(7, group)), composerImpl, 1572864,
                62);
        // The restart lambda receives the resolved modifier and callback plus the original changed
        // and defaults, so a rerun rebuilds the same row with kind 0.
        u1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.a(new AssetListContentRenderer(this, group, itemModifier, callback, changed, defaults, 0));
        }
    }

    /**
     * Expanded counterpart of showAssetItemCompact with the same defaults bits, except that the
     * fallback callback is EmptyStringCallback and the inner content comes from ListJoiner.
     */
    public final void showAssetItemExpanded(AssetWithProductGroup group, Modifier modifier, Function1 caseCallback,
            j_2 composer, int changed, int defaults) {
        a0_2 composerImpl = (a0_2) composer;
        composerImpl.Z(-225719562);
        Modifier itemModifier;
        if ((defaults & 2) != 0) {
            itemModifier = w0.j_2.a;
        } else {
            itemModifier = modifier;
        }
        Function1 callback;
        if ((defaults & 4) != 0) {
            callback = EmptyStringCallback.INSTANCE;
        } else {
            callback = caseCallback;
        }
        u3_2.g(com.bumptech.glide.c_2.w(itemModifier, new AssetItemContent(callback, group, 1)), null, 0.0F, 0.0F,
                0.0F, 0.0F, g1_2.p(composerImpl, -949453586, new ListJoiner(group, 12, this)), composerImpl, 1572864,
                62);
        u1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The last argument 1 sets this restart apart from the compact row's, which passes 0.
            endRestartGroup.a(new AssetListContentRenderer(this, group, itemModifier, callback, changed, defaults, 1));
        }
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * Fixed at true whatever the session state, so this screen always reports itself as signed in.
     */
    @Override
    public final boolean isSignedIn() {
        return true;
    }

    /**
     * Builds the fragment's root view: a ComposeView with a set composition strategy, whose
     * content is GeofenceAssetListContent bound to this fragment.
     */
    @Override
    public final View W(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater is checked under the name "inflater" before use, even though the view is
        // built without inflating a layout.
        u3_2.I("inflater", layoutInflater);
        ComposeView composeView = new ComposeView(o0(), null, 6);
        composeView.setViewCompositionStrategy(j5.a_2.i);
        composeView.setContent((kotlin.jvm.functions.Function2) g1_2.q(new GeofenceAssetListContent(this, 2), true, 366004385));
        return composeView;
    }

    /**
     * Fixed at true, so this screen always asks for permissions when the base class consults it.
     */
    @Override
    public final boolean shouldRequestPermissions() {
        return true;
    }

    /**
     * Renders the header above an asset's actions; the branch depends only on
     * asset.getTotalAlertCount(), so a count of zero gives a single text line and any other count
     * gives an icon-and-text row.
     */
    public static final void showAlertHeader(GeofenceAssetListFragment fragment, Asset asset, j_2 composer,
            int changed) {
        a0_2 composerImpl = (a0_2) composer;
        composerImpl.Z(725310002);
        int totalAlertCount = asset.getTotalAlertCount();
        Modifier modifierCompanion = w0.j_2.a;
        // With no alerts, the no_open_actions string is shown in the secondary text colour, with
        // the same padded width modifier the row branch uses.
        if (totalAlertCount == 0) {
            composerImpl.Y(1811299232);
            int dpUnit = i2.d_2.c;
            Modifier textModifier = com.ibm.icu.impl.j_2.k0(i1_2.j(modifierCompanion, 176), 16, 14);
            String text = j1.c_2.z0(com.jaldevik.jcblivelink.R.string.no_open_actions, composerImpl);
            TextStyle textStyle = composerImpl.l(AppTypographyLocal.LocalAppTypography).body;
            long textColor = composerImpl.l(AppColorsLocal.LocalAppColors).secondaryText;
            h2.m_2 textAlign = new h2.m_2(3);
            k2_2.b(text, textModifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 0, 0,
                    null, textStyle, composerImpl, 48, 48, 62968);
            composerImpl.s(false);
        } else {
            // With one or more alerts, a horizontal row is laid out with items spaced 8 apart and
            // vertically aligned, holding an alert icon and the count header.
            composerImpl.Y(1811299676);
            int dpUnit = i2.d_2.c;
            Modifier rowModifier = com.ibm.icu.impl.j_2.k0(i1_2.j(modifierCompanion, 176), 16, 14);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = w0.a_2.n;
            androidx.compose.foundation.layout.Arrangement arrangements = h_2.a;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = w0.a_2.t;
            y.e_2 arrangement = new y.e_2(8, new g_2(horizontalAlignment, 0));
            composerImpl.Y(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = e1_2.a(arrangement, verticalAlignment, composerImpl);
            composerImpl.Y(-1323940314);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.l(c1_2.e);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.l(c1_2.k);
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration =
                    (androidx.compose.ui.platform.ViewConfiguration) composerImpl.l(c1_2.p);
            Function0 nodeFactory = q1.g_2.b;
            kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.a_2.l(rowModifier);
            if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                j1.c_2.f0();
                throw null;
            }
            composerImpl.b0();
            if (composerImpl.L) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            composerImpl.x = false;
            j1.c_2.u0(composerImpl, measurePolicy, q1.g_2.e);
            j1.c_2.u0(composerImpl, density, q1.g_2.d);
            j1.c_2.u0(composerImpl, layoutDirection, q1.g_2.f);
            s1_2.o(0, materializer, s1_2.l(composerImpl, viewConfiguration, q1.g_2.g, composerImpl), composerImpl,
                    2058660585);
            // The icon is sized 18 and tinted with the theme's alert colour, the same colour as
            // the header text next to it.
            androidx.compose.ui.graphics.painter.Painter icon = f0_2.K(com.jaldevik.jcblivelink.R.drawable.ic_action_alert_trans, composerImpl);
            Modifier iconModifier = i1_2.i(modifierCompanion, 18);
            ProvidableCompositionLocal colorsLocal = AppColorsLocal.LocalAppColors;
            z_2.a(icon, null, iconModifier, ((AppColors) composerImpl.l(colorsLocal)).alert, composerImpl, 440, 0);
            // The count is passed both as the plural quantity and as the format argument, so for
            // example a count of 3 picks the plural form for 3 and inserts 3 into it.
            String header = j1.c_2.o0(com.jaldevik.jcblivelink.R.plurals.action_list_header, asset.getTotalAlertCount(),
                    new Object[]{asset.getTotalAlertCount()}, composerImpl);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            o0_2 weightModifier;
            modifierCompanion.then(weightModifier = new o0_2(false));
            TextStyle headerStyle = composerImpl.l(AppTypographyLocal.LocalAppTypography).subtitle;
            long headerColor = ((AppColors) composerImpl.l(colorsLocal)).alert;
            // The header text takes the weight modifier rather than a fixed width, so it fills the
            // row space left beside the icon.
            k2_2.b(header, weightModifier, headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headerStyle, composerImpl, 0, 0, 65528);
            j1_2.F(composerImpl, false, true, false, false);
            composerImpl.s(false);
        }
        u1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.a(new AlertHeaderRestartLambda(fragment, asset, changed, 17));
        }
    }

    /**
     * Chooses between the expanded and compact row from the window width class read from
     * LocalWindowSizeClass; bit 2 of n2 replaces the callback with AssetStringSink.
     */
    public final void showAssetItem(AssetWithProductGroup assetWithProductGroup, Function1 caseCallback, j_2 composer,
            int n, int n2) {
        u3_2.I("item", assetWithProductGroup);
        a0_2 composerImpl = (a0_2) composer;
        composerImpl.Z(1860519613);
        Function1 callback;
        if ((n2 & 2) != 0) {
            callback = AssetStringSink.INSTANCE;
        } else {
            callback = caseCallback;
        }
        composerImpl.Y(-324431678);
        int widthClass = composerImpl.l(WindowSizeLocals.LocalWindowSizeClass).a;
        composerImpl.s(false);
        // Wider windows use the expanded item layout
        if (u3_2.M(widthClass, 2) >= 0) {
            composerImpl.Y(-907309511);
            // The caller's n is shifted left by 3, masked and combined with 0x1008, with defaults
            // 2 so the child supplies its own modifier; for example n = 0x70 gives 0x1388 and n =
            // 0 gives 0x1008.
            showAssetItemExpanded(assetWithProductGroup, null, callback, composerImpl, n << 3 & 0x380 | 0x1008, 2);
            composerImpl.s(false);
        } else {
            composerImpl.Y(-907309384);
            showAssetItemCompact(assetWithProductGroup, null, callback, composerImpl, n << 3 & 0x380 | 0x1008, 2);
            composerImpl.s(false);
        }
        u1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The restart lambda keeps the resolved callback with the original n and n2, so a
            // rerun takes the same width-class decision again.
            endRestartGroup.a(new ComposableContentLambda(this, assetWithProductGroup, callback, n, n2, 12));
        }
    }

    /**
     * Shows a spinner centred in a box that fills the available space.
     */
    public final void showLoading(j_2 composer, int n) {
        a0_2 composerImpl = (a0_2) composer;
        composerImpl.Z(-1816859621);
        // Setting bit 1 of n forces the box to be emitted; otherwise it depends on
        // composerImpl.z(). showScreen passes 8, so bit 1 is clear and the z() result decides.
        if ((n & 1) != 0 || !composerImpl.z()) {
            Modifier modifierCompanion = w0.j_2.a;
            Modifier fillModifier = i1_2.e(modifierCompanion);
            composerImpl.Y(733328855);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.o_2.c(w0.a_2.a, false, composerImpl);
            composerImpl.Y(-1323940314);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.l(c1_2.e);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composerImpl.l(c1_2.k);
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration =
                    (androidx.compose.ui.platform.ViewConfiguration) composerImpl.l(c1_2.p);
            Function0 nodeFactory = q1.g_2.b;
            kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.a_2.l(fillModifier);
            if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                j1.c_2.f0();
                throw null;
            }
            composerImpl.b0();
            if (composerImpl.L) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            composerImpl.x = false;
            j1.c_2.u0(composerImpl, measurePolicy, q1.g_2.e);
            j1.c_2.u0(composerImpl, density, q1.g_2.d);
            j1.c_2.u0(composerImpl, layoutDirection, q1.g_2.f);
            s1_2.o(0, materializer, s1_2.l(composerImpl, viewConfiguration, q1.g_2.g, composerImpl), composerImpl,
                    2058660585);
            androidx.compose.ui.Alignment centerAlignment = w0.a_2.e;
            i_2 boxChild = new i_2(centerAlignment);
            modifierCompanion.then(boxChild);
            ProgressIndicators.loadingSpinner(boxChild, 0L, composerImpl, 0, 2);
            j1_2.F(composerImpl, false, true, false, false);
        } else {
            // When the body is not emitted, T() is called on the composer instead.
            composerImpl.T();
        }
        u1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.a(new RecomposeLambda(n, 7, this));
        }
    }

    public GeofenceAssetListFragment() {
        super();
    }

    /**
     * Lays out the asset list from a LinkSharingActiveState. Bits 2, 4 and 8 of n2 replace the
     * modifier, the refresh callback (ReturnUnitAction) and the item callback (StringIgnoreAction)
     * with defaults.
     */
    public static final void showAssetList(GeofenceAssetListFragment fragment, LinkSharingActiveState listState,
            Modifier modifier, Function0 callback, Function1 caseCallback, j_2 composer, int n, int n2) {
        a0_2 composerImpl = (a0_2) composer;
        composerImpl.Z(-968614342);
        Modifier listModifier;
        if ((n2 & 2) != 0) {
            listModifier = w0.j_2.a;
        } else {
            listModifier = modifier;
        }

        Function0 refreshCallback;
        if ((n2 & 4) != 0) {
            refreshCallback = ReturnUnitAction.INSTANCE;
        } else {
            refreshCallback = callback;
        }

        Function1 itemCallback;
        if ((n2 & 8) != 0) {
            itemCallback = StringIgnoreAction.INSTANCE;
        } else {
            itemCallback = caseCallback;
        }

        composerImpl.Y(-324431678);
        int widthClass = composerImpl.l(WindowSizeLocals.LocalWindowSizeClass).a;
        composerImpl.s(false);
        // The width class is compared against 1 here, a lower threshold than the one showAssetItem
        // uses for its row layout.
        int wideLayout = u3_2.M(widthClass, 1) >= 0 ? 1 : 0;
        // The list items come from listState.links, and listState.revocable is passed on as the
        // refreshing flag.
        List assets = listState.links;
        boolean refreshing = listState.revocable;

        // Wider windows get more padding around the list
        float padding;
        // The chosen padding of 32 or 8 is then applied equally to all four sides.
        if (wideLayout != 0) {
            padding = 32;
            int dpUnit = i2.d_2.c;
        } else {
            padding = 8;
            int dpUnit = i2.d_2.c;
        }

        x0_2 contentPadding = new x0_2(padding, padding, padding, padding);

        // Each row is rendered through AssetListRowContent, which holds the fragment, the item
        // callback and n. The flags combine n & 0x380, the constant 0xc00c08 and (n << 9) &
        // 0xe000, so n = 0 yields 0xc00c08.
        com.ibm.icu.impl.j_2.z(
                assets,
                refreshing,
                refreshCallback,
                g1_2.p(composerImpl, 1274478683, new AssetListRowContent(fragment, itemCallback, n)),
                listModifier,
                contentPadding,
                0,
                8,
                composerImpl,
                n & 0x380 | 0xc00c08 | n << 9 & 0xe000,
                64
        );
        u1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The resolved modifier and both callbacks are kept for the rerun, together with the
            // caller's n and n2.
            endRestartGroup.a(new AssetListRestartLambda(fragment, listState, listModifier, refreshCallback,
                    itemCallback, n, n2, 7));
        }
    }

    /**
     * Top-level screen composable. Bit 1 of n2 makes it obtain the view model from the
     * composition's ViewModelStoreOwner instead of using the argument, and bit 2 replaces the
     * callback with ScreenItemIgnoreAction.
     */
    public static final void showScreen(GeofenceAssetListFragment fragment,
            GeofenceAssetListViewModel geofenceAssetListViewModel, Function1 caseCallback, j_2 composer, int n, int n2) {
        a0_2 composerImpl = (a0_2) composer;
        composerImpl.Z(-1861443792);
        GeofenceAssetListViewModel model;
        int n3;
        if ((n2 & 1) != 0) {
            composerImpl.Y(1729797275);
            ViewModelStoreOwner localViewModelStoreOwner = i4.a_2.a(composerImpl);
            // Without a ViewModelStoreOwner there is no place to keep the view model, so the
            // method throws IllegalStateException rather than continuing.
            if (localViewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            CreationExtras creationExtras;
            // Creation extras come from the owner's default factory when it has one; otherwise the
            // fixed h4.a_2.b value is used.
            if (localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                creationExtras = ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).getDefaultViewModelCreationExtras();
            } else {
                creationExtras = h4.a_2.b;
            }

            ViewModel viewModel = f0_2.R(
                    GeofenceAssetListViewModel.class,
                    localViewModelStoreOwner,
                    creationExtras,
                    composerImpl
            );
            composerImpl.s(false);
            model = (GeofenceAssetListViewModel) viewModel;
            // Once the view model is obtained here, the low bits selected by 0xe are cleared from
            // the flags passed on to the content lambda; an explicitly supplied model leaves n
            // unchanged.
            n3 = n & ~0xe;
        } else {
            model = geofenceAssetListViewModel;
            n3 = n;
        }

        Function1 callback;
        if ((n2 & 2) != 0) {
            callback = ScreenItemIgnoreAction.INSTANCE;
        } else {
            callback = caseCallback;
        }

        // The branch below depends on the current value read from model.assets during this
        // composition.
        LinkListState uiState = (LinkListState) j1.c_2.J(model.assets, composerImpl).getValue();

        // Only an active link-sharing state builds the list content, with a full-size modifier and
        // an AssetListViewModelAction bound to the model; any other state value falls through to
        // the spinner.
        if (uiState instanceof LinkSharingActiveState) {
            composerImpl.Y(-363643834);
            e_2.z(
                    new AssetListViewModelAction(0, model),
                    i1_2.e(w0.j_2.a),
                    false,
                    g1_2.p(composerImpl, -1925901512, new ScreenContentLambda(fragment, uiState, model, callback, n3)),
                    composerImpl,
                    3120,
                    4
            );
            composerImpl.s(false);
        } else {
            composerImpl.Y(-363643440);
            // The flag 8 leaves bit 1 clear, so showLoading emits or skips its body according to
            // the composer's z() check.
            fragment.showLoading(composerImpl, 8);
            composerImpl.s(false);
        }

        u1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The restart lambda gets the model that was actually used, with the original n and n2
            // left unchanged.
            endRestartGroup.a(new ComposableContentLambda(fragment, model, callback, n, n2, 11));
        }
    }
}
