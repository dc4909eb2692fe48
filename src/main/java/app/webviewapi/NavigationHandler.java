package app.webviewapi;

/**
 * A web screen the web view client asks before it follows a link (mail, phone, media and other
 * hosts are handled by the screen instead of the web view).
 */
public interface NavigationHandler {
}
