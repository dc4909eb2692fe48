package tokens

/**
 * Stand-in for the old Okta web sign-in package's token (not served): what a successful sign-in
 * hands the app. The access token goes out as the API's bearer token; the id token is a JWT.
 */
class Token(
    val accessToken: String,
    val refreshToken: String?,
    val idToken: String?,
    val tokenType: String,
    val expiresIn: Int,
    val scope: String?,
    val issuedAt: Long,
    val userId: String?,
)
