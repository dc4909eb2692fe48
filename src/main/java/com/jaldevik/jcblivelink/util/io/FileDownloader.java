package com.jaldevik.jcblivelink.util.io;

/**
 * Holds the MIME types of files the app downloads (net.zendezo.AssetDownloader). The enum came
 * recovered as the separate file FileDownloader$MimeType.java; its callers name it
 * FileDownloader.MimeType, so it stands here and that file is a repeat.
 */
public final class FileDownloader {
    /**
     * Never instantiated; the class only holds MimeType.
     */
    private FileDownloader() {
    }

    /**
     * Pairs a MIME type with the file extension used for saved files.
     */
    public enum MimeType {
        /**
         * PDF is currently the only supported type. Each new constant needs both a MIME value and an
         * extension that starts with a dot.
         */
        PDF("application/pdf", ".pdf");

        private final String extension;
        private final String value;

        /**
         * The first argument is the MIME value and the second the saved-file suffix.
         */
        private MimeType(String str, String str2) {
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
}
