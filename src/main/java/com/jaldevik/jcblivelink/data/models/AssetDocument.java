/*
 * Models the documents attached to an asset as a closed set of three immutable value types. The
 * first holds a title and a download URL, the second a title and a plain URL, and the third a
 * title, category, creation instant, optional expiry instant and download URL. Each type passes
 * its constructor arguments to u3_2.I before storing them in public final fields. Each defines
 * toString, hashCode and equals over those fields, so instances compare by value and can be used
 * as map keys.
 */
package com.jaldevik.jcblivelink.data.models;

import com.ibm.icu.impl.u3_2;

import java.time.Instant;

/**
 * The permits clause limits the subtypes to exactly these three final classes, so a new document
 * kind has to be added here as well as given its own class.
 */
public sealed interface AssetDocument permits AssetDocument.JcbGenerated, AssetDocument.External, AssetDocument.Uploaded {

    /**
     * Represents a generated document with a title and a download URL.
     */
    final class JcbGenerated implements AssetDocument {
        public final String title;
        public final String downloadUrl;

        /**
         * Both arguments go to u3_2.I with their parameter names before any field is assigned.
         */
        public JcbGenerated(String title, String downloadUrl) {
            u3_2.I("title", title);
            u3_2.I("downloadUrl", downloadUrl);
            this.title = title;
            this.downloadUrl = downloadUrl;
        }

        public final String getTitle() {
            return title;
        }

        public final String getDownloadUrl() {
            return downloadUrl;
        }

        @Override
        public String toString() {
            return "JcbGenerated(title=" + title + ", downloadUrl=" + downloadUrl + ")";
        }

        @Override
        public int hashCode() {
            // Combines title and then downloadUrl with a multiplier of 31. These are the same
            // fields equals compares, so equal instances get equal hashes.
            int result = title.hashCode();
            result = result * 31 + downloadUrl.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // The instanceof test rejects null and the other two AssetDocument kinds, so a
            // JcbGenerated never equals an External even when the title and URL text match.
            if (!(other instanceof JcbGenerated)) return false;

            JcbGenerated that = (JcbGenerated) other;
            if (!u3_2.z(this.title, that.title)) return false;
            if (!u3_2.z(this.downloadUrl, that.downloadUrl)) return false;
            return true;
        }
    }

    /**
     * Represents an external document associated with an asset, referenced by its URL.
     */
    final class External implements AssetDocument {
        public final String title;
        public final String url;

        public External(String title, String url) {
            u3_2.I("title", title);
            u3_2.I("url", url);
            this.title = title;
            this.url = url;
        }

        public final String getTitle() {
            return title;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return "External(title=" + title + ", url=" + url + ")";
        }

        @Override
        public int hashCode() {
            int result = title.hashCode();
            result = result * 31 + url.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof External)) return false;

            External that = (External) other;
            if (!u3_2.z(this.title, that.title)) return false;
            if (!u3_2.z(this.url, that.url)) return false;
            return true;
        }
    }

    /**
     * Represents an uploaded document of a given category.
     */
    final class Uploaded implements AssetDocument {
        public final String title;
        public final AssetDocumentCategory category;
        public final Instant created;
        public final Instant expires;
        public final String downloadUrl;
        /**
         * Records whether expires lay in the past when the instance was built and is never
         * recomputed; it is left out of toString, hashCode and equals. Example: an expires one
         * hour before construction gives true, one hour after gives false and stays false once
         * that hour has passed, and a null expires gives false.
         */
        public final boolean expired;

        /**
         * expires is the one argument not passed to u3_2.I; a null value is handled by the expired
         * calculation below and by hashCode.
         */
        public Uploaded(String title, AssetDocumentCategory category, Instant created,
                        Instant expires, String downloadUrl) {
            u3_2.I("title", title);
            u3_2.I("category", category);
            u3_2.I("created", created);
            u3_2.I("downloadUrl", downloadUrl);

            this.title = title;
            this.category = category;
            this.created = created;
            this.expires = expires;
            this.downloadUrl = downloadUrl;

            // Evaluated once, when the instance is created
            this.expired = expires != null
                    ? Instant.now().isAfter(expires)
                    : false;
        }

        public final String getTitle() {
            return title;
        }

        public final AssetDocumentCategory getCategory() {
            return category;
        }

        public final Instant getCreated() {
            return created;
        }

        public final Instant getExpires() {
            return expires;
        }

        public final String getDownloadUrl() {
            return downloadUrl;
        }

        public final boolean isExpired() {
            return expired;
        }

        @Override
        public String toString() {
            return "Uploaded(title=" + title + ", category=" + category + ", created=" + created +
                    ", expires=" + expires + ", downloadUrl=" + downloadUrl + ")";
        }

        @Override
        public int hashCode() {
            int result = title.hashCode();
            result = result * 31 + category.hashCode();
            result = result * 31 + created.hashCode();
            // A null expires contributes 0, so a document without an expiry can still be hashed.
            result = result * 31 + (expires != null ? expires.hashCode() : 0);
            result = result * 31 + downloadUrl.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Uploaded)) return false;

            Uploaded that = (Uploaded) other;
            if (!u3_2.z(this.title, that.title)) return false;
            // category is compared by reference with !=, unlike the other fields, which go through
            // u3_2.z.
            if (this.category != that.category) return false;
            if (!u3_2.z(this.created, that.created)) return false;
            if (!u3_2.z(this.expires, that.expires)) return false;
            if (!u3_2.z(this.downloadUrl, that.downloadUrl)) return false;
            return true;
        }
    }
}
