/*
 * Wraps a set of keyed AEAD primitives. Encryption puts the primary key's identifier in front of
 * that key's ciphertext. Decryption first tries the entries found for the 5-byte prefix, then
 * falls back to a second entry list.
 */
package app.crypto

import app.keyset.ActionResult
import app.keyset.Aead
import app.keyset.KeyEntry
import app.assets.TextBindingAdapter
import java.security.GeneralSecurityException
import java.util.Arrays

class PrefixedAeadWrapper(private val primitives: ActionResult) : Aead {

    @Throws(GeneralSecurityException::class)
    override fun encrypt(plaintext: ByteArray, associatedData: ByteArray): ByteArray {
        // The output is the primary entry's identifier followed by its ciphertext, which decrypt
        // later splits apart again.
        return TextBindingAdapter.concat(
            arrayOf(
                (primitives.primary as KeyEntry).getIdentifier(),
                ((primitives.primary as KeyEntry).primitive as Aead).encrypt(plaintext, associatedData)
            )
        )
    }

    @Throws(GeneralSecurityException::class)
    override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray): ByteArray {
        // Only input longer than 5 bytes is split. For a 20-byte input, bytes 0 to 4 select the
        // entries and the remaining 15 bytes are decrypted.
        if (ciphertext.size > 5) {
            val prefix = Arrays.copyOfRange(ciphertext, 0, 5)
            val payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.size)
            for (entry in primitives.getEntries(prefix) as List<KeyEntry>) {
                try {
                    return (entry.primitive as Aead).decrypt(payload, associatedData)
                } catch (e: GeneralSecurityException) {
                    AuthStateMachine.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString())
                }
            }
        }
        // Reached when no prefixed entry succeeds or the input is 5 bytes or shorter. These
        // entries get the whole ciphertext, and their failures are not logged.
        for (entry in primitives.getEntries(kotlin.jvm.internal.k_2.f) as List<KeyEntry>) {
            try {
                return (entry.primitive as Aead).decrypt(ciphertext, associatedData)
            } catch (e: GeneralSecurityException) {
                // try the next key
            }
        }
        throw GeneralSecurityException("decryption failed")
    }
}
