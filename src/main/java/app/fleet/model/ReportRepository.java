/*
 * Bundles an Android DownloadManager, a URL string and an AuthManager as final fields set by the
 * constructor. url is declared after the constructor but is assigned there like the others, and it
 * is the one argument not passed to u3_2.I.
 */
package app.fleet.model;

import android.app.DownloadManager;

import com.ibm.icu.impl.u3_2;

import app.shared.AuthManager;

public final class ReportRepository {

    public final DownloadManager downloadManager;

    public final AuthManager auth;

    public ReportRepository(DownloadManager downloadManager, String url, AuthManager auth) {
        super();
        u3_2.I("downloadManager", downloadManager);
        u3_2.I("auth", auth);
        this.downloadManager = downloadManager;
        this.url = url;
        this.auth = auth;
    }

    public final String url;
}
