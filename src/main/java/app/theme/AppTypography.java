/*
 * Holds the body and subtitle text styles that AppTypographyLocal provides to compositions.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

/** The app's Compose text styles. */
public final class AppTypography {
    public final TextStyle body;
    public final TextStyle subtitle;

    public AppTypography(TextStyle body, TextStyle subtitle) {
        this.body = body;
        this.subtitle = subtitle;
    }
}
