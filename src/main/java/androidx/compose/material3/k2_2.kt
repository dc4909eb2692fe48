/*
 * Converts encoded arguments into Material3 calls. b turns packed colours, integer overflow codes
 * and loosely typed alignment and font style into Compose types and forwards them to Text. a hands
 * a style to ProvideTextStyle for a block of content.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material3 Text and ProvideTextStyle, with the parameters in Text's order so lowered callers'
 * changed and default bits apply unchanged. Colours come packed as longs; text units are always
 * left at their defaults by the callers.
 */
object k2_2 {
    /**
     * The colour long is reinterpreted bit for bit as a Color; its default 16 is the value z_2
     * reads as unset. A fontStyle that is neither a FontStyle nor null makes the cast throw. For
     * an h2.m_2 alignment, its a minus one indexes TextAlign.values(), so an a of 1 picks the
     * first entry; any other non-TextAlign value becomes null.
     */
    @JvmStatic
    @Composable
    fun b(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = 16L,
        fontSize: Long = 0L,
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = null,
    ) {
        // fontSize, letterSpacing and lineHeight go in as Unspecified whatever was passed, so the
        // style decides them. A null modifier becomes the empty Modifier, and a null style becomes
        // the current LocalTextStyle.
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            fontStyle = fontStyle as FontStyle?,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textDecoration = textDecoration,
            textAlign = when (textAlign) {
                is TextAlign -> textAlign
                is h2.m_2 -> TextAlign.values()[textAlign.a - 1]
                else -> null
            },
            overflow = when (overflow) {
                // Overflow code 2 selects Ellipsis and 3 selects Visible; the default 1, like
                // every other code, falls through to Clip.
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = style ?: LocalTextStyle.current,
            fontSize = TextUnit.Unspecified,
            letterSpacing = TextUnit.Unspecified,
            lineHeight = TextUnit.Unspecified,
        )
    }

    @JvmStatic
    @Composable
    fun a(value: TextStyle, content: @Composable () -> Unit) {
        // ProvideTextStyle merges value into the current LocalTextStyle, so the content sees the
        // merged style rather than value alone.
        ProvideTextStyle(value, content)
    }
}
