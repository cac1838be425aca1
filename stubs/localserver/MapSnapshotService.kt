// Stands in for the maker's travel restrictions map service that home's can I go widget asks
// (canigo/di/CanIGoModule's base URL): GET can-i-go-map-api/map-snapshot?market=&originIataCode=&originId=
// answers the light and dark snapshot images of the restrictions map seen from the origin: the
// picked origin id, else the last searched origin's code, else the market; no market: 400.
package localserver

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class MapSnapshotService : Service {

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (path != "map-snapshot") return MockResponse().setResponseCode(404)
        val url = request.requestUrl!!
        val market = url.queryParameter("market")?.takeIf { it.isNotEmpty() } ?: return MockResponse().setResponseCode(400)
        val origin = listOf(url.queryParameter("originId"), url.queryParameter("originIataCode")).firstOrNull { !it.isNullOrEmpty() } ?: market
        val body = buildJsonObject {
            put("light", "https://images.example/restrictions/$market/$origin-light.png")
            put("dark", "https://images.example/restrictions/$market/$origin-dark.png")
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
