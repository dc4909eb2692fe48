/*
 * One lambda class whose type selects one of three behaviours, and primary, secondary and number
 * mean something different in each. Type 0 builds a node from the primary factory, stores it in
 * the slot table at the secondary anchor, inserts it top-down at index number and then descends
 * into it. Type 1 emits one dropdown menu item for each string in the primary list, each with a
 * click handler remembered against the callback and index. Any other type shortens the primary
 * text to fit the box's max width and shows it with the secondary modifier in the theme's text
 * style and color.
 */
package app.ui

import androidx.compose.material3.MaterialText
import androidx.compose.ui.platform.CompositionLocals
import com.ibm.icu.impl.DropdownMenuItems
import com.jaldevik.jcblivelink.R
import font.FontResolver
import kotlin.jvm.internal.ComposeSupport
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layouts.BoxWithConstraintsScope
import layouts.ContentLambda
import menu.MenuItemClick
import modifier.Modifier
import sentinel.Sentinels
import textsupport.TextSupport
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.TypographyLocals
import unit.Constraints
import unit.Density

public class DropdownLambda(
   public val primary: Any?,
   public val secondary: Any?,
   public val number: Int,
   public val type: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      when (type) {
         0 -> {
            val applier = p1 as Applier<Any?>
            val slots = p2 as SlotWriter
            val node = (primary as Function0<*>).invoke()
            val anchor = secondary as Anchor
            // The slot entry is updated before insertion, and down comes last so that later
            // applier operations act inside the new node.
            slots.updateNode(slots.anchorIndex(anchor), node)
            applier.insertTopDown(number, node)
            applier.down(node)
            return Unit
         }
         1 -> {
            val composer = p2 as ComposerImpl
            val changed = (p3 as Number).toInt()
            // When the changed bits masked by 0x51 equal 16 and the composer is skipping, the body
            // is skipped and no items are emitted.
            if ((changed and 0x51) == 16) {
               if (composer.skipping) {
                  composer.skipToGroupEnd()
                  return Unit
               }
            }
            val items = primary as List<*>
            val onSelect = secondary as Function1<*, *>
            // Each item is cast to String, so a non-string element throws ClassCastException.
            items.forEachIndexed { index, item ->
               val text = item as String
               val content = ComposableLambdas.composableLambda(composer, 1115383370, ContentLambda(11, text))
               val key: Any? = index
               // One handler is remembered per item position and rebuilt when the callback or
               // index changed, or when nothing is remembered yet.
               composer.startReplaceableGroup(511388516)
               val callbackChanged = composer.changed(onSelect)
               val anyChanged = composer.changed(key) or callbackChanged
               var onClick = composer.rememberedValue()
               if (anyChanged || onClick === Sentinels.Empty) {
                  onClick = MenuItemClick(index, 0, onSelect)
                  composer.updateRememberedValue(onClick)
               }
               composer.end(false)
               DropdownMenuItems.dropdownMenuItem(content, onClick as Function0<*>, null, null, null, false, null, null, null, composer, 6, 508)
            }
            return Unit
         }
         else -> {
            val scope = p1 as BoxWithConstraintsScope
            val composer = p2 as ComposerImpl
            val changed = (p3 as Number).toInt()
            // If the low bits of changed are clear, the scope's change state is filled in: 4 when
            // composer.changed(scope) is true, 2 otherwise.
            val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 0x5b) == 18) {
               if (composer.skipping) {
                  composer.skipToGroupEnd()
                  return Unit
               }
            }
            val maxWidth = Constraints.maxWidth(scope.constraints)
            var text = primary as String
            // Drops leading characters until the text fits on one line; a shortened text starts with "..."
            // unless it still begins with the full sharing base URL.
            while (text.length > 0) {
               // Each pass opens its own group and closes it on both the drop path and the stop
               // path, so groups stay balanced however many passes run.
               composer.startReplaceableGroup(819649335)
               if (TextSupport.paragraph(text, (composer.consume(TypographyLocals.localTypography) as AppTypography).textStyle,
                     ComposeSupport.constraints(maxWidth, 0, 13),
                     composer.consume(CompositionLocals.LocalDensity) as Density,
                     composer.consume(CompositionLocals.LocalFontFamilyResolver) as FontResolver, null, 0, 480).layout.lineCount > 1) {
                  // One character is removed per pass, so text that wraps loses characters from
                  // the front until it fits on a single line.
                  text = text.drop(1)
                  composer.end(false)
                  continue
               }
               if (!text.startsWith("https://" + TextSupport.stringResource(R.string.asset_location_sharing_base_url, composer), false)) {
                  // The prefix replaces the first three characters, keeping the length: "abcdefgh"
                  // becomes "...defgh". A text shorter than three characters becomes just "...".
                  text = "..." + text.drop(3)
               }
               composer.end(false)
               break
            }
            // If even one character does not fit, the loop empties the text and exits, and an
            // empty text is shown.
            val typographyLocal = TypographyLocals.localTypography
            val style = (composer.consume(typographyLocal) as AppTypography).textStyle
            val color = (composer.consume(ColorLocals.localColors) as AppColors).textColor
            // Only the 0x70 bits of number are passed on as the changed flags for the text.
            MaterialText.text(text, secondary as Modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, style, composer, number and 0x70, 0, 65528)
            return Unit
         }
      }
   }
}
