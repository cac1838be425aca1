// Stands in for the maker's core analytics collector the Grappler client posts to: POST
// proto_envelope/<topic> takes the client's batch (length-delimited Apps events back to back), keeps
// the events decoded with their topic, and answers 200 (400 for a body that does not decode).
package localserver

import com.google.protobuf.InvalidProtocolBufferException
import java.util.concurrent.CopyOnWriteArrayList
import net.brasaro.schemas.Apps
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class GrapplerCollectorService : Service {

    /** One core analytics event as sent, with the topic its batch was posted to. */
    data class Event(val topic: String, val event: Apps.Event)

    private val events = CopyOnWriteArrayList<Event>()

    /** The events of all batches received so far, in the order they came. */
    fun events(): List<Event> = events.toList()

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        if (path.isEmpty() || path.contains('/')) return MockResponse().setResponseCode(404)
        val body = request.body.inputStream()
        val batch = mutableListOf<Event>()
        try {
            while (true) batch.add(Event(path, Apps.Event.parseDelimitedFrom(body) ?: break))
        } catch (e: InvalidProtocolBufferException) {
            return MockResponse().setResponseCode(400).setBody("not a batch of events")
        }
        events.addAll(batch)
        return MockResponse().setResponseCode(200)
    }
}
