// Stands in for the maker's explore home inspiration service (GET groups?market=&currency=&locale=),
// which the explore home lists its inspiration sections from. It keeps inspiration groups, each in a
// section, with titles by locale and the markets it is offered in, and answers with the sections, in
// the order first kept, holding the groups offered in the asked market (a group naming no markets is
// offered in all), their titles in the asked locale (the first kept title when it has none there);
// a section left with no groups is not sent.
package localserver

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class ExploreInspirationService : Service {

    /**
     * A group of section [sectionId] (titled [sectionTitles] by locale): [titles] by locale, [type]
     * ("Trending", "General": also its feed type), its page [href] and [image], a return trip or not,
     * a [dateType] ("Day", "Month", "Anytime") with [departureDate]/[returnDate] ("2027-03-01"), and
     * the [markets] it is offered in (none: all).
     */
    data class Group(
        val sectionId: String, val sectionTitles: Map<String, String>, val id: String,
        val titles: Map<String, String>, val type: String, val href: String, val image: String,
        val returnFlight: Boolean = true, val dateType: String = "Anytime",
        val departureDate: String? = null, val returnDate: String? = null,
        val markets: Set<String> = emptySet()
    )

    private val groups = CopyOnWriteArrayList<Group>()

    fun putGroup(group: Group) {
        groups += group
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        if (path != "groups") return MockResponse().setResponseCode(404)
        val url = request.requestUrl!!
        val market = url.queryParameter("market")
        val locale = url.queryParameter("locale")
        if (market.isNullOrEmpty() || locale.isNullOrEmpty() || url.queryParameter("currency").isNullOrEmpty()) {
            return MockResponse().setResponseCode(400).setBody("market, currency and locale are required")
        }
        val offered = groups.filter { it.markets.isEmpty() || market in it.markets }.groupBy { it.sectionId }
        val body = buildJsonObject {
            putJsonArray("Sections") {
                offered.forEach { (sectionId, sectionGroups) ->
                    addJsonObject {
                        put("Title", sectionGroups.first().sectionTitles.named(locale))
                        put("SectionId", sectionId)
                        putJsonArray("Groups") { sectionGroups.forEach { addJsonObject { group(it, locale) } } }
                    }
                }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private fun JsonObjectBuilder.group(group: Group, locale: String) {
        val title = group.titles.named(locale)
        putJsonObject("Navigation") {
            put("ScreenName", "InspirationFeed")
            putJsonObject("Params") {
                put("FeedType", group.type)
                put("IsReturnFlight", group.returnFlight)
                put("Href", group.href)
                put("Title", title)
                put("DateType", group.dateType)
                put("DepartureDate", group.departureDate)
                put("ReturnDate", group.returnDate)
            }
        }
        put("GroupHref", group.href)
        put("GroupType", group.type)
        put("Image", group.image)
        put("Title", title)
        put("GroupId", group.id)
    }

    private fun Map<String, String>.named(locale: String): String = this[locale] ?: values.first()
}
