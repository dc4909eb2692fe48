// Stand-in for the old Okta web sign-in package's default claims provider (not served).
package payload;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** A JWT's claims, read into a type with the given JSON settings. */
public final class DeserializablePayload implements Deserializable {
    private final JsonObject claims;
    private final Json json;

    public DeserializablePayload(JsonObject claims, Json json) {
        this.claims = claims;
        this.json = json;
    }

    @Override
    public Object deserialize(DeserializationStrategy deserializationStrategy) {
        return json.decodeFromJsonElement(deserializationStrategy, claims);
    }
}
