package app.webview;

import android.net.Uri;

import java.util.regex.Pattern;

/**
 * A web screen's view model: keeps the page a media page was opened from, so that back navigation
 * from the media page returns there.
 */
public interface DeepLinkHandler {
    Uri getParentDeepLinkUrl();

    void setParentDeepLinkUrl(Uri uri);

    /** The page the web view now shows; a media page keeps the page it was opened from. */
    default void handle(Uri uri) {
        // Null and media urls leave the stored parent unchanged. Going back from a media page
        // therefore returns to the page it was opened from.
        if (uri != null && !isMediaUri(uri)) {
            setParentDeepLinkUrl(uri);
        }
    }

    /** Whether the path of the url ends in a media id. */
    static boolean isMediaUri(Uri uri) {
        // The path must end in /media/ followed by exactly 24 lowercase letters or digits.
        // Uppercase letters or a trailing slash do not match.
        return Pattern.compile("/media/([a-z0-9]){24}$").matcher(String.valueOf(uri.getPath())).find();
    }
}
