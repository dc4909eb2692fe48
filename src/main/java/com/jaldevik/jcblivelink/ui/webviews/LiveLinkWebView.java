/*
 * Web view for live link pages that shows an error panel in place of the page when loading fails.
 * The constructor enables JavaScript, DOM storage and databases, turns off zoom controls and
 * appends a versioned tag to the user agent. The host supplies the progress bar and error view
 * through setters. The show methods fill the error panel's title and description, hide the page
 * and progress bar, and flag that a refresh is needed when the view is reattached from cache.
 */
package com.jaldevik.jcblivelink.ui.webviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import app.webview.WebViewBase;

@SuppressLint("SetJavaScriptEnabled")
public final class LiveLinkWebView extends WebViewBase {
    public View errorView;
    /**
     * Last loaded URL as stored through setLastUrl; the constructor starts it as the empty string.
     */
    public String lastUrl;
    public ProgressBar progressBar;
    public boolean requiresRefresh;

    public LiveLinkWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        u3_2.I("context", context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setDatabaseEnabled(true);
        WebSettings settings = getSettings();
        // The stock user agent is kept, and the custom_user_agent string, formatted with the
        // normalized version, is appended after a space.
        settings.setUserAgentString(settings.getUserAgentString() + " " + context.getString(R.string.custom_user_agent, normalizedVersion()));
        getSettings().setDisplayZoomControls(false);
        getSettings().setBuiltInZoomControls(false);
        // This is a static switch, so it turns off remote debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);
        this.lastUrl = "";
    }

    /**
     * The app version's leading numeric parts, padded to three: "2.9.1_release" gives "2.9.1", and
     * a version without leading digits gives "0.0.0".
     */
    private static String normalizedVersion() {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("^(\\d+\\.)?(\\d+\\.)?(\\*|\\d+)").matcher("2.9.1_release");
        // The pattern is anchored at the start and takes up to two number-and-dot parts and a
        // final number or asterisk, so any trailing suffix is left out of the match.
        if (!matcher.find(0)) {
            return "0.0.0";
        }
        String version = matcher.group();
        // Pads by counting dot-separated parts: "2" has one part and becomes "2.0.0", "2.9" has
        // two and becomes "2.9.0", and three or more parts are returned as found.
        switch (version.split("\\.").length) {
            case 1:
                return version.concat(".0.0");
            case 2:
                return version.concat(".0");
            default:
                return version;
        }
    }

    /**
     * Shared tail of both error paths. Each host view is touched only if it is set, so after a
     * detach only the web view itself is hidden.
     */
    public final void showErrorView() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        setVisibility(View.GONE);
        View view = this.errorView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        View view2 = this.errorView;
        TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.webview_error_retry) : null;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        // Set last, so that a later reattach from cache is reported for reload through
        // getRequiresRefreshWhenReattachedFromCache.
        setRequiresRefreshWhenReattachedFromCache(true);
    }

    public final void showError(String message) {
        View view = this.errorView;
        TextView textView = null;
        TextView textView2 = view != null ? (TextView) view.findViewById(R.id.webview_error_title) : null;
        if (textView2 != null) {
            textView2.setText(getContext().getString(R.string.webview_error_title));
        }
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.webview_error_description);
        }
        if (textView != null) {
            textView.setText(message);
        }
        showErrorView();
    }

    public final void showNoInternetError() {
        View view = this.errorView;
        TextView textView = null;
        TextView textView2 = view != null ? (TextView) view.findViewById(R.id.webview_error_title) : null;
        if (textView2 != null) {
            textView2.setText(getContext().getString(R.string.webview_no_internet_title));
        }
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.webview_error_description);
        }
        if (textView != null) {
            textView.setText(getContext().getString(R.string.webview_no_internet_description));
        }
        showErrorView();
    }

    @Override
    public final void onDetachedFromWindow() {
        // References to host views are dropped on detach, so the setters must be called again
        // after reattaching for errors to be shown.
        this.progressBar = null;
        this.errorView = null;
        super.onDetachedFromWindow();
    }

    @Override
    public String getLastUrl() {
        return this.lastUrl;
    }

    @Override
    public boolean getRequiresRefreshWhenReattachedFromCache() {
        return this.requiresRefresh;
    }

    @Override
    public void setLastUrl(String url) {
        u3_2.I("<set-?>", url);
        this.lastUrl = url;
    }

    @Override
    public void setRequiresRefreshWhenReattachedFromCache(boolean requiresRefresh) {
        this.requiresRefresh = requiresRefresh;
    }

    @Override
    public void setProgressBarView(ProgressBar progressBar) {
        u3_2.I("progressBar", progressBar);
        this.progressBar = progressBar;
    }

    @Override
    public void setErrorView(View view) {
        u3_2.I("view", view);
        this.errorView = view;
    }
}
