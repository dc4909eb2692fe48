/*
 * Wraps a keyset of MAC primitives so that each tag carries the primary key's identifier in front
 * of the MAC. computeMac uses only the primary entry. verifyMac first tries entries matching the
 * tag's first five bytes against the rest of the tag, then tries entries under an empty prefix
 * against the whole tag, and throws if none accepts. Entries of LEGACY type compute the MAC over
 * the data with legacySuffix appended.
 */
package crypto.mac

import app.assets.TextBindingAdapter
import eltatec.OutputPrefixType
import tink.ActionResult
import tink.Mac
import java.security.GeneralSecurityException

class TagPrefixMac(val keyset: ActionResult) : Mac {

    /**
     * Appended to the data for LEGACY entries both when computing and when verifying, so both
     * sides build the same input.
     */
    val legacySuffix: ByteArray = byteArrayOf(0)

    @Throws(GeneralSecurityException::class)
    override fun verifyMac(mac: ByteArray, data: ByteArray) {
        // At least one byte must follow the five-byte prefix, so a five-byte tag is rejected
        // before any key is tried, including the empty-prefix ones.
        if (mac.size <= 5) throw GeneralSecurityException("tag too short")

        val prefix = mac.copyOf(5)
        val macNoPrefix = mac.copyOfRange(5, mac.size)

        // Every entry under the prefix is tried in turn; the first that verifies returns, and each
        // failure is logged before the next entry is tried.
        for (entry in keyset.entriesFor(prefix)) {
            var lastException: GeneralSecurityException? = null
            val isLegacy = entry.outputPrefixType == OutputPrefixType.LEGACY
            val macPrimitive = entry.primitive as Mac

            try {
                if (isLegacy) {
                    macPrimitive.verifyMac(macNoPrefix, TextBindingAdapter.concat(data, legacySuffix))
                } else {
                    macPrimitive.verifyMac(macNoPrefix, data)
                }
                return
            } catch (e: GeneralSecurityException) {
                lastException = e
            }

            MacWrapper.logger.info(
                "tag prefix matches a key, but cannot verify: $lastException"
            )
        }

        // Entries under the empty prefix check the full tag, prefix bytes included, and their
        // failures are dropped silently.
        for (entry in keyset.entriesFor(ByteArray(0))) {
            try {
                val macPrimitive = entry.primitive as Mac
                macPrimitive.verifyMac(mac, data)
                return
            } catch (e: GeneralSecurityException) {
            }
        }

        throw GeneralSecurityException("invalid MAC")
    }

    @Throws(GeneralSecurityException::class)
    override fun computeMac(data: ByteArray): ByteArray {
        val primary = keyset.primary
        val macPrimitive = primary.primitive as Mac
        // The identifier is prepended in both branches; only the input to the MAC differs.
        return if (primary.outputPrefixType == OutputPrefixType.LEGACY) {
            val mac = macPrimitive.computeMac(TextBindingAdapter.concat(data, legacySuffix))
            TextBindingAdapter.concat(primary.identifier(), mac)
        } else {
            val mac = macPrimitive.computeMac(data)
            TextBindingAdapter.concat(primary.identifier(), mac)
        }
    }
}
