/*
 * Parcelable value holding two required strings, an optional query, optional body bytes and a
 * multiRetrievable flag. writeToParcel and CREATOR must use the same field order, and equals and
 * hashCode treat the body by content rather than by array identity.
 */
package pf

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

data class SearchResultRegion(
    val endpoint: String,
    val path: String,
    val query: String?,
    val body: ByteArray?,
    val multiRetrievable: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchResultRegion> {
        override fun createFromParcel(source: Parcel?): SearchResultRegion {
            val endpoint = source!!.readString()
            val path = source.readString()
            val query = source.readString()
            val body = source.createByteArray()
            // The flag travels as an int: 1 reads back true, any other value false.
            val multiRetrievable = source.readInt() == 1

            // The !! on endpoint and path throws if the parcel held nulls there; query and body
            // may stay null.
            return SearchResultRegion(
                endpoint!!,
                path!!,
                query,
                body,
                multiRetrievable
            )
        }

        override fun newArray(size: Int): Array<SearchResultRegion?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchResultRegion

        if (endpoint != other.endpoint) return false
        if (path != other.path) return false
        if (query != other.query) return false
        // Arrays.equals compares body bytes by content, so equal bytes in separate arrays count as
        // equal; null matches only null.
        if (body != null) {
            if (other.body == null) return false
            if (!Arrays.equals(body, other.body)) return false
        } else if (other.body != null) return false
        return multiRetrievable == other.multiRetrievable
    }

    override fun hashCode(): Int {
        var result = endpoint.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (query?.hashCode() ?: 0)
        // Arrays.hashCode keeps the hash consistent with the content-based equals; a null query or
        // body contributes 0.
        result = 31 * result + (body?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + multiRetrievable.hashCode()
        return result
    }

    override fun toString(): String {
        return "BaseSuggestAction(endpoint=" + endpoint + ", path=" + path + ", query=" + query +
            ", body=" + Arrays.toString(body) + ", multiRetrievable=" + multiRetrievable + ')'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel: endpoint, path, query, body, then the flag as 1 or
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(endpoint)
        out.writeString(path)
        out.writeString(query)
        out.writeByteArray(body)
        out.writeInt(if (multiRetrievable) 1 else 0)
    }
}
