/*
 * Represents a parsed JWT: it holds the header algorithm, the key id, the signature string, the
 * full raw token text and a coroutine context. It forwards payload deserialization to the
 * DeserializablePayload it wraps. equals, hashCode and toString are all built on rawValue alone,
 * so two tokens with the same raw text count as equal whatever their other fields hold.
 */
package app.auth.jwt;

import com.ibm.icu.impl.u3_2;

import kotlin.coroutines.CoroutineContext;

import payload.Deserializable;
import payload.DeserializablePayload;

import kotlinx.serialization.DeserializationStrategy;

public final class JwtToken implements Deserializable {
    public final String algorithm;
    public final Deserializable delegate;
    public final String keyId;
    public final String rawValue;
    public final String signature;
    public final CoroutineContext computeDispatcher;

    public JwtToken(String str, String str2, DeserializablePayload payload, String str3, String str4, CoroutineContext coroutineContext) {
        u3_2.I("algorithm", str);
        u3_2.I("keyId", str2);
        u3_2.I("signature", str3);
        u3_2.I("rawValue", str4);
        u3_2.I("computeDispatcher", coroutineContext);
        this.algorithm = str;
        this.keyId = str2;
        this.signature = str3;
        this.rawValue = str4;
        this.computeDispatcher = coroutineContext;
        this.delegate = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof JwtToken) {
            return u3_2.z(((JwtToken) obj).rawValue, this.rawValue);
        }
        // For an argument that is not a JwtToken, this falls back to Object identity, which always
        // gives false here.
        return super.equals(obj);
    }

    @Override
    public final Object deserialize(DeserializationStrategy deserializationStrategy) {
        u3_2.I("deserializationStrategy", deserializationStrategy);
        // The caller's strategy decides the result type, and this class adds no handling of its
        // own.
        return this.delegate.deserialize(deserializationStrategy);
    }

    @Override
    public final int hashCode() {
        return this.rawValue.hashCode();
    }

    @Override
    public final String toString() {
        return this.rawValue;
    }
}
