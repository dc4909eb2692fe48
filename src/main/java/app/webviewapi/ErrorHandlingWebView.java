package app.webviewapi;

/**
 * A web view that shows its own progress bar and error view while pages load; the web view client
 * switches them as loading starts, finishes or fails.
 */
public interface ErrorHandlingWebView {
}
