package com.jaldevik.jcblivelink.util.io;

/**
 * Pairs a MIME type with the file extension used for saved files.
 */
public enum FileDownloader$MimeType {
    /**
     * PDF is currently the only supported type. Each new constant needs both a MIME value and an
     * extension that starts with a dot.
     */
    PDF("application/pdf", ".pdf");
    
    private final String extension;
    private final String value;

    private FileDownloader$MimeType(String str, String str2) {
        this.value = str;
        this.extension = str2;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getValue() {
        return this.value;
    }
}
