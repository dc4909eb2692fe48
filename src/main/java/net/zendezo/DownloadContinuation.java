package net.zendezo;

import com.jaldevik.jcblivelink.util.io.FileDownloader$MimeType;
import ph.c_2;

/**
 * Saves a suspended download call's arguments and state between resumptions.
 */
public final class DownloadContinuation extends c_2 {
    public DownloadCallee savedDownloader;
    public String url;
    public String fileName;
    public FileDownloader$MimeType mimeType;
    public Object result;
    public int label;
    public final DownloadCallee downloader;

    public DownloadContinuation(DownloadCallee downloadCallee, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.downloader = downloadCallee;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resumed; the arguments are null because
        // download reads its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.downloader.download(null, null, null, this);
    }
}
