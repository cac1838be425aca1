// Stands in for the maker's anonymous identity service: the OAuth token endpoint (POST token, form
// encoded) that hands every install a trusted anonymous identity. It keeps the identities it has
// issued (one per refresh token) and computes each answer from the request and those.
package localserver

import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class AnonymousIdentityService(
    /** The only client id the endpoint accepts. */
    val clientId: String = "anonymous-android",
    /** The grant type of a first token request. */
    val anonymousGrantType: String = "urn:ietf:params:oauth:grant-type:anonymous"
) : Service {

    private class Identity(val utid: String, val csrf: String)

    /** Refresh token to the identity it was issued for. */
    private val identities = ConcurrentHashMap<String, Identity>()

    /** Lifetime of an access token, in seconds; a negative one issues tokens already expired. */
    @Volatile
    var accessTokenLifetimeSeconds: Long = 3600

    /** The utid issued for [refreshToken], or null when the refresh token is unknown or revoked. */
    fun utidOf(refreshToken: String): String? = identities[refreshToken]?.utid

    /** The utids of the identities whose refresh tokens are live. */
    fun utids(): Set<String> = identities.values.map { it.utid }.toSet()

    /** Forgets [refreshToken]; a later refresh with it is refused as invalid_grant. */
    fun revoke(refreshToken: String) {
        identities.remove(refreshToken)
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (path != "token") return MockResponse().setResponseCode(404)
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        val form = parseForm(request.body.readUtf8())
        if (form["client_id"] != clientId) return oauthError(401, "invalid_client", "unknown client")
        return when (form["grant_type"]) {
            anonymousGrantType -> {
                // An install that already had an id keeps it; a new one gets a fresh id.
                val utid = form["previous_utid"]?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
                issue(Identity(utid, UUID.randomUUID().toString()), form["scope"])
            }
            "refresh_token" -> {
                val refreshToken = form["refresh_token"]
                    ?: return oauthError(400, "invalid_request", "refresh_token missing")
                // The old refresh token is used up: the identity moves to the new one.
                val identity = identities.remove(refreshToken)
                    ?: return oauthError(400, "invalid_grant", "unknown refresh token")
                issue(identity, form["scope"])
            }
            null -> oauthError(400, "invalid_request", "grant_type missing")
            else -> oauthError(400, "unsupported_grant_type", "grant type not supported")
        }
    }

    private fun issue(identity: Identity, scope: String?): MockResponse {
        val refreshToken = UUID.randomUUID().toString()
        identities[refreshToken] = identity
        val now = System.currentTimeMillis() / 1000
        val accessToken = jwt(
            buildJsonObject {
                put("sub", identity.utid)
                put("https://brasaro.net/utid", identity.utid)
                put("https://brasaro.net/loginType", "anonymous")
                put("https://brasaro.net/csrf", identity.csrf)
                put("iat", now)
                put("exp", now + accessTokenLifetimeSeconds)
            }.toString()
        )
        val body = buildJsonObject {
            put("access_token", accessToken)
            put("refresh_token", refreshToken)
            put("token_type", "Bearer")
            put("expires_in", accessTokenLifetimeSeconds)
            if (scope != null) put("scope", scope)
        }
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", "application/json")
            .setBody(body.toString())
    }

    companion object {
        /** An OAuth error answer: [code] with the error name and its description as JSON. */
        fun oauthError(code: Int, error: String, description: String): MockResponse =
            MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(buildJsonObject {
                    put("error", error)
                    put("error_description", description)
                }.toString())

        /** An unsigned JWT (alg none) carrying [claims]; the app only reads claims, it checks no signature. */
        fun jwt(claims: String): String {
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
            val payload = encoder.encodeToString(claims.toByteArray())
            return "$header.$payload.${encoder.encodeToString("unsigned".toByteArray())}"
        }

        /** The fields of an application/x-www-form-urlencoded body. */
        fun parseForm(body: String): Map<String, String> {
            if (body.isEmpty()) return emptyMap()
            val url = "http://localhost/?$body".toHttpUrl()
            return url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        }
    }
}
