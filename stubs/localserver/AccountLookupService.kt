// Stands in for the maker's account lookup the sign-in screen asks before it shows a password
// field: POST accounts/search and accounts/v2/search with {"email": ...}, answering which sign-in
// providers the address has. It answers from the accounts the account identity service keeps: an
// email account has the email provider ("auth0"), any other address none.
package localserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class AccountLookupService(private val accounts: NidAccountService) : Service {

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (path != "accounts/search" && path != "accounts/v2/search") return MockResponse().setResponseCode(404)
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        val email = try {
            Json.parseToJsonElement(request.body.readUtf8()).jsonObject["email"]?.jsonPrimitive?.content
        } catch (e: Exception) {
            null
        } ?: return MockResponse().setResponseCode(400).setBody("email missing")
        val known = accounts.hasAccount(email)
        val body = buildJsonObject {
            put("providers", buildJsonArray {
                if (known) {
                    if (path == "accounts/search") add(kotlinx.serialization.json.JsonPrimitive("auth0"))
                    else add(buildJsonObject { put("provider", "auth0"); put("state", "VERIFIED") })
                }
            })
        }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
