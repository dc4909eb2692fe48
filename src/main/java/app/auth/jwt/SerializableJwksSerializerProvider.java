package app.auth.jwt;

import serialization.ValueSerializer;

public final class SerializableJwksSerializerProvider {
    /**
     * Returns the shared singleton, so no serializer is built per call.
     */
    public final ValueSerializer serializer() {
        return SerializableJwksSerializer.instance;
    }
}
