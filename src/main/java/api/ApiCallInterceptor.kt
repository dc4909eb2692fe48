package api

import app.shared.AuthManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's user agent to every request and the signed-in user's token as a bearer
 * Authorization header, except on requests marked with the No-Authentication header (the version
 * check), whose marker is removed before sending.
 */
class ApiCallInterceptor(private val userAgent: String, private val auth: AuthManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().header("User-Agent", userAgent)
        if (request.header(NO_AUTHENTICATION) == null) {
            // intercept is not a suspend function, so runBlocking holds the calling thread until
            // the token loads.
            val token = runBlocking { auth.loadCredentialData() }
            if (token != null) {
                // With no token the request still goes out, just without Authorization.
                builder.header("Authorization", "Bearer $token")
            }
        } else {
            builder.removeHeader(NO_AUTHENTICATION)
        }
        return chain.proceed(builder.build())
    }

    private companion object {
        const val NO_AUTHENTICATION = "No-Authentication"
    }
}
