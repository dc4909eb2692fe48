package crypto.prefix

import app.assets.TextBindingAdapter
import w9.ActionResult
import w9.AeadPrimitive
import w9.KeysetEntry
import java.security.GeneralSecurityException

/**
 * Implementation of [AeadPrimitive] that uses a given [ActionResult] keyset
 * for encryption/decryption, and prepends the prefix to the ciphertext when encrypting.
 *
 * The Flow:
 * - Encrypt: Uses the `primary` key set in the keyset, and prepends its prefix
 *            to the ciphertext.
 * - Decrypt: Tries the keys matching the ciphertext prefix on the ciphertext
 *            without its prefix, then the keys without a prefix on the whole ciphertext.
 */

class PrefixedCipher(val keyset: ActionResult) : AeadPrimitive {

    @Throws(GeneralSecurityException::class)
    override fun encrypt(plaintext: ByteArray?, associatedData: ByteArray?): ByteArray {
        // The primary key's prefix goes in front of its ciphertext, so decrypt can pick candidate
        // keys by prefix.
        return TextBindingAdapter.concat(keyset.primary.prefix, (keyset.primary.primitive as AeadPrimitive)
            .encrypt(plaintext, associatedData))
    }

    @Throws(GeneralSecurityException::class)
    override fun decrypt(ciphertext: ByteArray?, associatedData: ByteArray?): ByteArray {
        val ciphertextWithoutPrefix: ByteArray
        val targetedKeySet: List<KeysetEntry>

        // Only ciphertexts longer than 5 bytes are split into a 5-byte prefix and body. Shorter
        // ones, and exactly 5 bytes, go straight to the unprefixed keys.
        if (ciphertext!!.size > 5) {
            val prefix = ciphertext.copyOfRange(0, 5)
            targetedKeySet = keyset.keysetsFor(prefix)
            ciphertextWithoutPrefix = ciphertext.copyOfRange(5, ciphertext.size)
            targetedKeySet.forEach { key ->
                try {
                    return (key.primitive as AeadPrimitive).decrypt(ciphertextWithoutPrefix, associatedData)
                } catch (e: GeneralSecurityException) {
                    // A failure here does not end decryption. Later prefix matches, then the
                    // unprefixed keys, are still tried.
                    AuthStateMachine.logger.info("ciphertext prefix matches a key, but cannot decrypt: $e")
                }
            }
        }

        // Keys listed under the empty prefix get the whole ciphertext, prefix bytes included.
        keyset.keysetsFor(byteArrayOf()).forEach { key ->
            try {
                return (key.primitive as AeadPrimitive).decrypt(ciphertext, associatedData)
            } catch (e: GeneralSecurityException) {
                // try next
            }
        }

        // Reached only when every candidate key has failed or none matched.
        throw GeneralSecurityException("decryption failed")
    }
}
