package app.tasks;

import android.webkit.WebView;

import app.webview.LiveLinkWebViewClient;

/**
 * Posted when a page starts loading: if the client is still loading the page when it runs, the
 * load is stopped and the web view shows its time-out error. kind is the timer's kind (9 is the
 * page load time-out).
 */
public final class PageTimeoutRunnable implements Runnable {
    public final LiveLinkWebViewClient client;
    public final int kind;
    public final WebView view;

    public PageTimeoutRunnable(LiveLinkWebViewClient client, int kind, WebView view) {
        this.client = client;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        // If isLoading is false, the page finished or failed first, so a late timer does nothing.
        if (client.isLoading && view != null) {
            view.stopLoading();
            // Cleared before the error is shown, so a second run of the timer does nothing.
            client.isLoading = false;
            LiveLinkWebViewClient.handleReceivedError(view, null, android.webkit.WebViewClient.ERROR_TIMEOUT);
        }
    }
}
