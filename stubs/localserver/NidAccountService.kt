// Stands in for the maker's account identity service: the OAuth token endpoint (POST oauth/token,
// form encoded: password and refresh_token grants), the sign-up of email accounts (POST
// dbconnections/signup, JSON), the password reset mail (POST dbconnections/change_password, JSON),
// the signed-in account's travellers (GET users/v1/traveller), the deletion of the signed-in
// account (DELETE users/v1/delete) and the accounts' pictures (GET users/v1/picture/<id>, whose URL
// the ID token's picture claim carries).
// It keeps the accounts and the tokens it has issued, and computes each answer from the request
// and those.
package localserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class NidAccountService(
    /** The only client id the service accepts. */
    val clientId: String = "go-android"
) : Service {

    /** [csrf]: the account's scraping protection token, carried in its access tokens. */
    private class Account(val utid: String, val email: String, var password: String, val csrf: String = UUID.randomUUID().toString()) {
        /** The account's travellers, each a passenger as the identity service gives it. */
        val travellers = CopyOnWriteArrayList<JsonObject>()

        /** The account's picture, a PNG image; null for an account without one. */
        @Volatile
        var picture: ByteArray? = null
    }

    /** The emails a password reset mail was sent to, in the order they were asked for. */
    private val resetMails = CopyOnWriteArrayList<String>()

    /** Email to account. */
    private val accounts = ConcurrentHashMap<String, Account>()

    /** Refresh token to the email of the account it was issued for. */
    private val refreshTokens = ConcurrentHashMap<String, String>()

    /** Access token to the email of the account it was issued for. */
    private val accessTokens = ConcurrentHashMap<String, String>()

    /** Lifetime of an access token, in seconds; a negative one issues tokens already expired. */
    @Volatile
    var accessTokenLifetimeSeconds: Long = 3600

    /** Shortest password a sign-up accepts. */
    var minimumPasswordLength: Int = 8

    /** Adds an account that can sign in; returns its traveller id. */
    fun addAccount(email: String, password: String): String {
        val account = Account(UUID.randomUUID().toString(), email, password)
        accounts[email] = account
        return account.utid
    }

    /** Gives the account of [email] a picture, the PNG image [png]. */
    fun setPicture(email: String, png: ByteArray) {
        requireNotNull(accounts[email]) { "no account $email" }.picture = png
    }

    /** How many times the picture of [utid] was fetched. */
    fun pictureFetches(utid: String): Int = pictureFetches[utid] ?: 0

    private val pictureFetches = ConcurrentHashMap<String, Int>()

    fun hasAccount(email: String): Boolean = accounts.containsKey(email)

    /**
     * Adds a traveller to the account of [email]; a traveller whose [documentNumber] is null has no
     * identification details. Returns the traveller's id.
     */
    fun addTraveller(
        email: String, firstName: String, lastName: String, dob: String? = null, gender: String? = null,
        nationality: String? = null, documentNumber: String? = null
    ): String {
        val account = requireNotNull(accounts[email]) { "no account $email" }
        val id = UUID.randomUUID().toString()
        account.travellers.add(buildJsonObject {
            put("id", id)
            put("first_name", firstName)
            put("last_name", lastName)
            put("dob", dob)
            put("gender", gender)
            put("nationality", nationality)
            if (documentNumber != null) put("identification_details", buildJsonObject {
                put("document_type", "PASSPORT")
                put("document_number", documentNumber)
            })
        })
        return id
    }

    /** The emails a password reset mail was sent to. */
    fun resetMails(): List<String> = resetMails.toList()

    /** Forgets [refreshToken]; a later refresh with it is refused as invalid_grant. */
    fun revoke(refreshToken: String) {
        refreshTokens.remove(refreshToken)
    }

    /** The refresh tokens issued so far and not revoked. */
    fun refreshTokens(): Set<String> = refreshTokens.keys.toSet()

    override fun answer(request: RecordedRequest, path: String): MockResponse = when (path) {
        "oauth/token" -> if (request.method == "POST") token(request) else MockResponse().setResponseCode(405)
        "dbconnections/signup" -> if (request.method == "POST") signUp(request) else MockResponse().setResponseCode(405)
        "users/v1/delete" -> if (request.method == "DELETE") delete(request) else MockResponse().setResponseCode(405)
        "users/v1/traveller" -> if (request.method == "GET") travellers(request) else MockResponse().setResponseCode(405)
        "dbconnections/change_password", "dbconnections/change_password/" ->
            if (request.method == "POST") changePassword(request) else MockResponse().setResponseCode(405)
        else -> if (path.startsWith(PICTURE_PATH) && request.method == "GET") picture(path.removePrefix(PICTURE_PATH)) else MockResponse().setResponseCode(404)
    }

    private fun picture(utid: String): MockResponse {
        val png = accounts.values.firstOrNull { it.utid == utid }?.picture ?: return MockResponse().setResponseCode(404)
        pictureFetches.merge(utid, 1, Int::plus)
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(png))
    }

    private fun token(request: RecordedRequest): MockResponse {
        val form = AnonymousIdentityService.parseForm(request.body.readUtf8())
        if (form["client_id"] != clientId) return AnonymousIdentityService.oauthError(401, "invalid_client", "unknown client")
        return when (form["grant_type"]) {
            "password" -> {
                val account = accounts[form["username"]]
                if (account == null || account.password != form["password"]) {
                    AnonymousIdentityService.oauthError(400, "invalid_grant", "Wrong email or password.")
                } else {
                    issue(request, account, UUID.randomUUID().toString().also { refreshTokens[it] = account.email }, form["scope"])
                }
            }
            "refresh_token" -> {
                val refreshToken = form["refresh_token"]
                    ?: return AnonymousIdentityService.oauthError(400, "invalid_request", "refresh_token missing")
                val account = refreshTokens[refreshToken]?.let { accounts[it] }
                    ?: return AnonymousIdentityService.oauthError(400, "invalid_grant", "Unknown or invalid refresh token.")
                issue(request, account, null, form["scope"])
            }
            null -> AnonymousIdentityService.oauthError(400, "invalid_request", "grant_type missing")
            else -> AnonymousIdentityService.oauthError(400, "unsupported_grant_type", "grant type not supported")
        }
    }

    /** A refresh answer carries no new refresh token: the account keeps the one it has. */
    private fun issue(request: RecordedRequest, account: Account, refreshToken: String?, scope: String?): MockResponse {
        val now = System.currentTimeMillis() / 1000
        val exp = now + accessTokenLifetimeSeconds
        val accessToken = AnonymousIdentityService.jwt(
            buildJsonObject {
                put("sub", account.utid)
                put("https://brasaro.net/utid", account.utid)
                put("https://brasaro.net/loginType", "email")
                put("https://brasaro.net/csrf", account.csrf)
                put("jti", UUID.randomUUID().toString())
                put("iat", now)
                put("exp", exp)
            }.toString()
        )
        accessTokens[accessToken] = account.email
        val idToken = AnonymousIdentityService.jwt(
            buildJsonObject {
                put("sub", account.utid)
                put("https://brasaro.net/utid", account.utid)
                put("email", account.email)
                // The picture's URL on this server, under the same prefix as the request.
                if (account.picture != null) put("picture", request.requestUrl!!.newBuilder()
                    .encodedPath(request.requestUrl!!.encodedPath.removeSuffix("oauth/token") + PICTURE_PATH + account.utid).build().toString())
                put("iat", now)
                put("exp", exp)
            }.toString()
        )
        val body = buildJsonObject {
            put("access_token", accessToken)
            if (refreshToken != null) put("refresh_token", refreshToken)
            put("id_token", idToken)
            put("token_type", "Bearer")
            put("expires_in", accessTokenLifetimeSeconds)
            if (scope != null) put("scope", scope)
        }
        return json(200, body.toString())
    }

    private fun signUp(request: RecordedRequest): MockResponse {
        val body: JsonObject = try {
            Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        } catch (e: Exception) {
            return signUpError("invalid_body", null, "The body is not JSON.")
        }
        fun field(name: String) = body[name]?.jsonPrimitive?.content ?: ""
        if (field("client_id") != clientId) return json(401, """{"code":"unauthorized","description":"unknown client"}""")
        val email = field("email")
        val password = field("password")
        return when {
            !email.contains("@") -> signUpError("invalid_signup", null, "Invalid sign up")
            accounts.containsKey(email) -> signUpError("user_exists", null, "The user already exists.")
            password.length < minimumPasswordLength ->
                signUpError("invalid_password", "PasswordStrengthError", "Password is too weak")
            else -> {
                val utid = addAccount(email, password)
                json(200, buildJsonObject {
                    put("_id", utid)
                    put("email", email)
                    put("email_verified", false)
                }.toString())
            }
        }
    }

    /** The email of the account whose access token the request's bearer header carries. */
    private fun signedIn(request: RecordedRequest): String? =
        request.getHeader("Authorization")?.removePrefix("Bearer ")?.let { accessTokens[it] }?.takeIf { accounts.containsKey(it) }

    private fun travellers(request: RecordedRequest): MockResponse {
        val account = signedIn(request)?.let { accounts[it] } ?: return notSignedIn()
        return json(200, buildJsonObject {
            put("email", account.email)
            put("passengers", JsonArray(account.travellers.toList()))
        }.toString())
    }

    /** A reset mail goes to a known account's email; an unknown one gets the same answer, and no mail. */
    private fun changePassword(request: RecordedRequest): MockResponse {
        val body = try {
            Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        } catch (e: Exception) {
            return json(400, """{"code":"invalid_body","description":"The body is not JSON."}""")
        }
        if (body["client_id"]?.jsonPrimitive?.content != clientId) return json(401, """{"code":"unauthorized","description":"unknown client"}""")
        val email = body["email"]?.jsonPrimitive?.content ?: ""
        if (!email.contains("@")) return json(400, """{"code":"bad.email","description":"email is not valid"}""")
        if (accounts.containsKey(email)) resetMails.add(email)
        return json(200, "\"We've just sent you an email to reset your password.\"")
    }

    private fun notSignedIn() = json(401, """{"code":"unauthorized","description":"not signed in"}""")

    private fun delete(request: RecordedRequest): MockResponse {
        val email = signedIn(request) ?: return notSignedIn()
        accounts.remove(email)
        accessTokens.values.removeAll { it == email }
        refreshTokens.values.removeAll { it == email }
        return MockResponse().setResponseCode(204)
    }

    private fun signUpError(code: String, name: String?, description: String): MockResponse =
        json(400, buildJsonObject {
            put("code", code)
            if (name != null) put("name", name)
            put("description", description)
        }.toString())

    private fun json(code: Int, body: String): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    private companion object {
        const val PICTURE_PATH = "users/v1/picture/"
    }
}
