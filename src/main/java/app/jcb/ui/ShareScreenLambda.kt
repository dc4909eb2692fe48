/*
 * Packs thirty small functions into one two-argument function type and picks the behaviour from
 * the index fixed at construction. For indexes 0 to 23, invoke reads the arguments as a Composer
 * and a change bitmask and passes them to Content, which may skip and otherwise renders one UI
 * element for that index. For indexes 24 to 29, invoke reads the two arguments as plain values and
 * returns a Boolean. The companion object holds one shared instance for each index, and the index
 * is the only state an instance carries. Passing arguments of the wrong type for an index makes
 * the casts throw ClassCastException.
 */
package app.jcb.ui

import androidx.compose.material3.z_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.e_2
import com.ibm.icu.impl.j_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.authentication.UserPermission
import com.jaldevik.jcblivelink.data.entities.CaseStatus
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime
import components.CommonComposables
import dates.DateFormatting
import drawer.DrawerComposables
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.f0_2
import listing.PreviewRefreshAction
import listing.PreviewRetryAction
import model.ScreenStatus
import res.Strings
import revoke.RevokeAllCancelAction
import revoke.RevokeAllConfirmAction
import revoke.RevokeAllDismissAction
import revoke.RevokeCheckedLinkCancelAction
import revoke.RevokeCheckedLinkConfirmAction
import revoke.RevokeCheckedLinkDismissAction
import revoke.RevokeDialogState
import revoke.RevokeLinkCancelAction
import revoke.RevokeLinkConfirmAction
import revoke.RevokeLinkDismissAction
import revoke.RevokePreviews
import sharelink.ShareLinkPreviews
import sharetime.ShareTimePreviews
import sharing.SharingLinkClickAction
import sharing.SharingLinkCopyAction
import sharing.SharingLinkItem
import sharing.SharingLinkRevokeAction
import sharing.SharingPreviews
import sharing.SharingTimeState
import sizing.Sizing
import status.StatusComposables
import theme.ThemeComposables

/**
 * Both invoke and Content read index on every call, and it never changes after construction; the
 * arity of 2 passed to Lambda matches the two-argument invoke.
 */
class ShareScreenLambda(@JvmField val index: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
  /**
   * Returns Unit for the rendering indexes and a Boolean for the others, so a caller must know
   * which kind of instance it holds; any index outside 0 to 28, including 29, goes to the last
   * branch.
   */
  override fun invoke(p1: Any?, p2: Any?): Any =
    when (index) {
      in 0..23 -> {
        // p2 may be any Number and is narrowed to Int before it is used as the change bitmask; the
        // Unit that follows is the value invoke returns for these indexes.
        Content(p1 as Composer, (p2 as Number).toInt())
        Unit
      }
      // A null user skips the let, and the elvis then gives false; a null case still counts as
      // open because null is not CLOSED, so a non-null user who fails the permission check gets
      // true.
      24 -> (p1 as CurrentUserWithPermissions?)?.let { user ->
        val caseWithSubCasesWithAsset = p2 as CaseWithAsset?
        // case is not closed
        val caseIsOpen = caseWithSubCasesWithAsset?.aCase?.status != CaseStatusType.CLOSED
        // user is not operator
        val userIsNotOperator = !j_2.U(user, UserPermission.CASE_OPERATOR)
        caseIsOpen && userIsNotOperator
      } ?: false
      // Indexes 25 and 26 forward identical arguments and pass their own index, and that index is
      // the only thing that tells the two calls apart.
      25 -> com.jaldevik.jcblivelink.viewmodel.shouldShowAction(
        index = index,
        user = p1 as CurrentUserWithPermissions,
        caseStatusHistory = p2 as List<CaseStatus>,
      )
      26 -> com.jaldevik.jcblivelink.viewmodel.shouldShowAction(
        index = index,
        user = p1 as CurrentUserWithPermissions,
        caseStatusHistory = p2 as List<CaseStatus>,
      )
      // A null on either side counts as zero: 12 and 7 sum to 19, giving true; 10 and null sum to
      // 10, giving true; 10 and 10 sum to 20, giving false.
      27 -> ((p1 as Int?) ?: 0) + ((p2 as Int?) ?: 0) < 20
      28 -> {
        // With a non-blank address the || stops early and isEditable is never unwrapped; with a
        // null or blank address, a null isEditable throws NullPointerException.
        val address = p1 as String?
        val isEditable = p2 as Boolean?
        // a blank address is only acceptable while the field can still be edited
        !address.isNullOrBlank() || isEditable!!
      }
      else -> {
        // && short-circuits, so isEditable may be null when hasAddressChanged is false; a null
        // hasAddressChanged, or a null isEditable after a true one, throws NullPointerException.
        val hasAddressChanged = p1 as Boolean?
        val isEditable = p2 as Boolean?
        hasAddressChanged!! && isEditable!!
      }
    }

  /**
   * changed is the bitmask the composer supplies for this call; after the skip check, the same
   * index that invoke used decides what gets emitted.
   */
  fun Content(composer: Composer, changed: Int) {
    val modifier = Modifier
    // nothing to draw again when the inputs are unchanged
    if ((changed and 0xb) == 2 && composer.skipping) {
      // The mask 0xb keeps bits 0, 1 and 3, so only a masked value of exactly 2 allows a skip:
      // changed = 2 gives 2 and can skip, while changed = 3 gives 3 and renders; skipToGroupEnd
      // runs before the return.
      composer.skipToGroupEnd()
      return
    }
    // invoke sends only 0 to 23 here; index 23, and any number outside 0 to 22, reaches the last
    // branch.
    when (index) {
      // Branches 0, 2, 6, 8, 10, 14, 16, 18 and 20 only wrap a preset content lambda in AppTheme;
      // the other branches call a single element directly.
      0 -> ThemeComposables.AppTheme(FilterPreviewLambdas.drawerContent, composer, 6)
      // The header text is fixed placeholder wording and the title comes from a string resource;
      // the receiver lambda passed in is FilterDrawerReceiverAction, which does nothing.
      1 -> DrawerComposables.FilterDrawer(
        DrawerHeader("Message", "Title"),
        Strings.stringResource(R.string.overview_filter_title, composer),
        null,
        null,
        FilterDrawerReceiverAction,
        composer,
        24576,
        12,
      )
      2 -> ThemeComposables.AppTheme(FilterPreviewLambdas.searchIconContent, composer, 6)
      3 -> {
        val painter = f0_2.K(R.drawable.ic_search, composer)
        z_2.a(painter, null, j_2.j0(Sizing.size(modifier, 44f), 10f), 0L, composer, 440, 8)
      }
      // The string callback passed here is NonNullStringAction, which ignores its argument.
      4 -> CommonComposables.HintTextField("", NonNullStringAction, "This is a hint.", null, null, composer, 438, 24)
      5 -> j_2.x(null, composer, 0, 1)
      6 -> ThemeComposables.AppTheme(ShareTimePreviews.content, composer, 6)
      7 -> {
        // A fixed 24-hour sharing time with the flag set to false gives the same state on every
        // composition.
        val time = LocationSharingTime.HOURS_24
        val state = SharingTimeState(time, false)
        val fullWidth = Sizing.fillMaxWidth(modifier)
        j_2.v(state, j_2.j0(fullWidth, 8f), null, null, null, composer, 48, 28)
      }
      8 -> ThemeComposables.AppTheme(ShareLinkPreviews.linkContent, composer, 6)
      9 -> {
        val fullWidth = Sizing.fillMaxWidth(modifier)
        j_2.t(6, 2, composer, j_2.j0(fullWidth, 8f), null)
      }
      10 -> ThemeComposables.AppTheme(ShareLinkPreviews.copyIconContent, composer, 6)
      11 -> {
        val painter = f0_2.K(R.drawable.ic_copy, composer)
        z_2.a(painter, null, Sizing.size(modifier, 20f), 0L, composer, 440, 8)
      }
      12 -> {
        val painter = f0_2.K(R.drawable.ic_close, composer)
        z_2.a(painter, null, Sizing.size(modifier, 14f), 0L, composer, 440, 8)
      }
      13 -> {
        // The capacity of 4 matches the loop, which adds exactly four items.
        val links = ArrayList<SharingLinkItem>(4)
        for (i in 0 until 4) {
          // Instant.now is read twice for each item, so expiresAt can differ from sharedAt by the
          // time that passes between the two calls; both are formatted in the locale's SHORT
          // date-time style.
          val firstNow = Instant.now()
          val sharedAt = DateFormatting.formatInstant(
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT),
            firstNow,
            "ofLocalizedDateTime(Form\u2026            .format(this)",
          )
          val secondNow = Instant.now()
          val expiresAt = DateFormatting.formatInstant(
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT),
            secondNow,
            "ofLocalizedDateTime(Form\u2026            .format(this)",
          )
          // Items 0 and 2 get true for the last field, and items 1 and 3 get false.
          val isEven = i % 2 == 0
          links.add(
            SharingLinkItem(
              "",
              "https://share.example/asset-share/3f2a1c4e-8b7d-4e6f-9a1b-2c3d4e5f6a7b",
              sharedAt,
              expiresAt,
              isEven,
            ),
          )
        }
        val fullWidth = Sizing.fillMaxWidth(modifier)
        // All four items carry the same URL and an empty first field, so only the two formatted
        // times and the alternating flag can differ between them.
        CommonComposables.SharingLinksList(
          links,
          true,
          SharingLinkClickAction,
          false,
          SharingLinkCopyAction,
          SharingLinkRevokeAction,
          fullWidth,
          null,
          composer,
          1797560,
          128,
        )
      }
      14 -> ThemeComposables.AppTheme(SharingPreviews.linksContent, composer, 6)
      // Branches 15, 17 and 19 build the same kind of state: 15 and 17 share the single-link
      // strings but differ in both flags (false versus true) and in their three action objects,
      // while 19 uses the revoke-all strings with both flags false.
      15 -> e_2.G(
        RevokeDialogState(
          R.string.revoke_sharing_links_revoke_link_title,
          R.string.revoke_sharing_links_revoke_link_warning,
          R.string.revoke_sharing_links_revoke_button_label,
          false,
          false,
        ),
        RevokeLinkConfirmAction,
        RevokeLinkDismissAction,
        RevokeLinkCancelAction,
        composer,
        3504,
      )
      16 -> ThemeComposables.AppTheme(RevokePreviews.revokeLinkContent, composer, 6)
      17 -> e_2.G(
        RevokeDialogState(
          R.string.revoke_sharing_links_revoke_link_title,
          R.string.revoke_sharing_links_revoke_link_warning,
          R.string.revoke_sharing_links_revoke_button_label,
          true,
          true,
        ),
        RevokeCheckedLinkConfirmAction,
        RevokeCheckedLinkDismissAction,
        RevokeCheckedLinkCancelAction,
        composer,
        3504,
      )
      18 -> ThemeComposables.AppTheme(RevokePreviews.revokeLinkCheckedContent, composer, 6)
      19 -> e_2.G(
        RevokeDialogState(
          R.string.revoke_sharing_links_revoke_all_links_title,
          R.string.revoke_sharing_links_revoke_all_links_warning,
          R.string.revoke_sharing_links_revoke_all_button_label,
          false,
          false,
        ),
        RevokeAllConfirmAction,
        RevokeAllDismissAction,
        RevokeAllCancelAction,
        composer,
        3504,
      )
      20 -> ThemeComposables.AppTheme(RevokePreviews.revokeAllContent, composer, 6)
      // The indicator receives a modifier built from fillMaxSize.
      21 -> StatusComposables.ProgressIndicator(Sizing.fillMaxSize(modifier), null, composer, 6, 2)
      22 -> j_2.l(false, PreviewRefreshAction, composer, 48, 1)
      else -> StatusComposables.StatusMessage(ScreenStatus.EMPTY, PreviewRetryAction, null, composer, 54, 4)
    }
  }

  /**
   * Each instance holds only its immutable index, so one instance per index, 0 through 29, is
   * created once and reused; the number alone picks the branch, so EmptyStatePreview (index 2),
   * for example, runs the AppTheme branch with searchIconContent.
   */
  companion object {
    @JvmField val BaseContentPreview = ShareScreenLambda(0)
    @JvmField val FilterTitlePreview = ShareScreenLambda(1)
    @JvmField val EmptyStatePreview = ShareScreenLambda(2)
    @JvmField val SearchIconPreview = ShareScreenLambda(3)
    @JvmField val HintPreview = ShareScreenLambda(4)
    @JvmField val NullPreview = ShareScreenLambda(5)
    @JvmField val ContactPreview = ShareScreenLambda(6)
    @JvmField val LocationSharingPreview = ShareScreenLambda(7)
    @JvmField val TrackingPreview = ShareScreenLambda(8)
    @JvmField val CopyIconPreview = ShareScreenLambda(9)
    @JvmField val CloseIconPreview = ShareScreenLambda(10)
    @JvmField val SharingLinksPreview = ShareScreenLambda(11)
    @JvmField val ShareEntryPreview = ShareScreenLambda(12)
    @JvmField val ConfirmLinkPreview = ShareScreenLambda(13)
    @JvmField val ConfirmLinkWarningPreview = ShareScreenLambda(14)
    @JvmField val RevokeLinkPreview = ShareScreenLambda(15)
    @JvmField val RevokeLinkWarningPreview = ShareScreenLambda(16)
    @JvmField val RevokeLinkConfirmPreview = ShareScreenLambda(17)
    @JvmField val RevokeAllPreview = ShareScreenLambda(18)
    @JvmField val RevokeAllWarningPreview = ShareScreenLambda(19)
    @JvmField val RevokeAllConfirmPreview = ShareScreenLambda(20)
    @JvmField val ShareDialogPreview = ShareScreenLambda(21)
    @JvmField val FilterDrawerPreview = ShareScreenLambda(22)
    @JvmField val FilterActionPreview = ShareScreenLambda(23)
    /**
     * Indexes 24 to 29 produce Booleans through invoke; if Content is called on one of them, it
     * falls to its last branch.
     */
    @JvmField val ToggleFilterPreview = ShareScreenLambda(24)
    @JvmField val ResetFilterPreview = ShareScreenLambda(25)
    @JvmField val ApplyFilterPreview = ShareScreenLambda(26)
    @JvmField val SearchResultPreview = ShareScreenLambda(27)
    @JvmField val EmptyResultPreview = ShareScreenLambda(28)
    /**
     * Index 29 has no branch of its own in invoke and goes to the final else, which returns true
     * only when both arguments are non-null and true.
     */
    @JvmField val FooterPreview = ShareScreenLambda(29)
  }
}
