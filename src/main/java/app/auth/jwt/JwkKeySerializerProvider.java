/*
 * Returns the shared JwkKeySerializer singleton instead of building a new serializer.
 */
package app.auth.jwt;

import kotlinx.serialization.KSerializer;

public final class JwkKeySerializerProvider {
    public final KSerializer serializer() {
        return JwkKeySerializer.instance;
    }
}
