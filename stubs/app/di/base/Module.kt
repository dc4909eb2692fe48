package app.di.base

import android.content.Context
import android.util.Base64
import app.auth.FetchEmpty
import app.auth.FetchResult
import app.auth.FetchSuccess
import app.auth.OAuthTokenRepository
import app.auth.jwt.AuthOutcome
import app.auth.jwt.JwtHeaderSerializer
import app.auth.jwt.JwtSignatureCheck
import app.auth.jwt.JwtToken
import app.auth.jwt.KeyList
import app.auth.jwt.SerializableJwksSerializer
import app.auth.jwt.StatusWithHint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.json.JSONArray
import org.json.JSONObject
import payload.DeserializablePayload
import tokens.Token
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.UUID

/**
 * Stand-in for the old Okta web sign-in package's web authentication client (not served). The
 * real client opens the sign-in page in a browser and exchanges the redirect's code for tokens.
 * Here the sign-in is answered at once: with tokens shaped as the service issues them (the id
 * token a JWT signed with the issuer's key), or, when [refuseSignIn] is set (or the system
 * property "signin.refuse" is "true"), with a refusal. As the real client does, the id token's
 * signature is checked against the issuer's key set (the app's JwtSignatureCheck) before the
 * tokens are handed over; a token that fails the check is refused.
 */
class Module private constructor(val tokenRepository: OAuthTokenRepository) {

    suspend fun authorize(context: Context, redirectUrl: String, extraScopes: List<String>, clientId: String): FetchResult {
        if (refuseSignIn || System.getProperty("signin.refuse") == "true") return FetchEmpty
        val now = System.currentTimeMillis() / 1000
        val userId = System.getProperty("signin.user", "user-1")
        val claims = JSONObject()
            .put("sub", userId)
            .put("aud", clientId)
            .put("iat", now)
            .put("exp", now + 3600)
            .put("scope", (listOf("openid", "profile", "offline_access") + extraScopes).joinToString(" "))
        val header = JSONObject().put("alg", "RS256").put("kid", "stand-in").put("typ", "JWT")
        val signingInput = encode(header.toString()) + "." + encode(claims.toString())
        val signer = Signature.getInstance("SHA256withRSA")
        signer.initSign((if (forgeSignature) otherKey else issuerKey).private)
        signer.update(signingInput.toByteArray())
        val idToken = signingInput + "." + encode(signer.sign())
        if (!signatureHolds(idToken)) return FetchEmpty
        val token = Token(
            accessToken = idToken,
            refreshToken = UUID.randomUUID().toString(),
            idToken = idToken,
            tokenType = "Bearer",
            expiresIn = 3600,
            scope = claims.getString("scope"),
            issuedAt = now,
            userId = userId,
        )
        return FetchSuccess(token)
    }

    /**
     * The id token read as the app's JwtToken (its header through JwtHeaderSerializer) and its
     * signature checked with the issuer's key set (read through SerializableJwksSerializer).
     */
    private suspend fun signatureHolds(idToken: String): Boolean {
        val (head, body, signature) = idToken.split(".")
        val header = json.decodeFromString(JwtHeaderSerializer.instance, String(Base64.decode(head, Base64.URL_SAFE))) as StatusWithHint
        val claims = json.parseToJsonElement(String(Base64.decode(body, Base64.URL_SAFE))).jsonObject
        val jwt = JwtToken(header.alg, header.kid, DeserializablePayload(claims, json), signature, idToken, Dispatchers.Default)
        val keySet = json.decodeFromString(SerializableJwksSerializer.instance, issuerKeySet()) as AuthOutcome
        @Suppress("UNCHECKED_CAST")
        return withContext(jwt.computeDispatcher, JwtSignatureCheck(KeyList(ArrayList(keySet.keys)), jwt, null) as suspend CoroutineScope.() -> Any?) == true
    }

    /** The issuer's published key set (what its jwks_uri serves). */
    private fun issuerKeySet(): String {
        val publicKey = issuerKey.public as RSAPublicKey
        val key = JSONObject().put("kid", "stand-in").put("use", "sig").put("kty", "RSA")
            .put("e", encode(publicKey.publicExponent.toByteArray())).put("n", encode(publicKey.modulus.toByteArray()))
        return JSONObject().put("keys", JSONArray().put(key)).toString()
    }

    /** Ends the browser session and revokes the refresh token: nothing to end here. */
    suspend fun revoke(context: Context, redirectUrl: String, refreshToken: String) {
    }

    private fun encode(text: String): String = encode(text.toByteArray())

    private fun encode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    companion object {
        /** Set by a run or a test to have the next sign-ins refused. */
        @JvmStatic
        var refuseSignIn = false

        /** Set by a test to have the next id tokens signed with a key that is not the issuer's. */
        @JvmStatic
        var forgeSignature = false

        private val issuerKey: KeyPair by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair() }
        private val json = Json { ignoreUnknownKeys = true }
        private val otherKey: KeyPair by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair() }

        fun createClient(tokenRepository: OAuthTokenRepository): Module = Module(tokenRepository)
    }
}
