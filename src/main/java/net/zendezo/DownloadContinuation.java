/*
 * Continuation state for a suspended DownloadCallee.download call. It keeps the call's arguments,
 * result and label. On resume it stores the result and calls download again with itself as the
 * continuation.
 */
package net.zendezo;

import com.jaldevik.jcblivelink.util.io.FileDownloader$MimeType;

import nh.d_2;

import ph.c_2;

public final class DownloadContinuation extends c_2 {
    public DownloadCallee savedDownloader;
    public String url;
    public String fileName;
    public FileDownloader$MimeType mimeType;
    public Object result;
    public int label;
    public final DownloadCallee downloader;

    public DownloadContinuation(DownloadCallee downloadCallee, d_2 continuation) {
        super(continuation);
        this.downloader = downloadCallee;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the low bits; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.downloader.download(null, null, null, this);
    }
}
