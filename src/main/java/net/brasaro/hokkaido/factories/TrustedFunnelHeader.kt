/*
 * Sends the trusted funnel header with the id the event store holds for the search client key,
 * looked up again on every request.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore

class TrustedFunnelHeader(private val eventIdStore: GrapplerEventIdStore) : HeaderProvider {
    override fun invoke(): Pair<String, String> {
        return "X-Skyscanner-TrustedFunnelId" to eventIdStore.get("clients.Search")
    }
}
