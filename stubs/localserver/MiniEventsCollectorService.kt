// Stands in for the maker's event collector the mini event logger sends its batches to: POST batch
// takes a protobuf batch request, keeps it decoded, and answers 200 (400 for a body that does not
// decode).
package localserver

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import java.util.concurrent.CopyOnWriteArrayList
import net.brasaro.schemas.Commons.MiniHeader
import net.brasaro.schemas.Slipstream.BatchRequest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class MiniEventsCollectorService : Service {

    /**
     * One mini event as sent: its schema (the payload's message type), the header and the payload.
     */
    data class Event(val schema: String, val header: MiniHeader, val payload: ByteString)

    private val batches = CopyOnWriteArrayList<BatchRequest>()

    /**
     * The batches received so far, in the order they came.
     */
    fun batches(): List<BatchRequest> = batches.toList()

    /**
     * The events of all batches received so far. Each message's raw bytes are the base event, which
     * holds the header as its field 1, followed by the payload.
     */
    fun events(): List<Event> = batches().flatMap { it.messagesList }.map { message ->
        val input = message.rawMessage.newCodedInput()
        input.readTag()
        val header = MiniHeader.parseFrom(input.readBytes())
        Event(message.schema, header, message.rawMessage.substring(input.totalBytesRead))
    }

    override fun answer(request: RecordedRequest, path: String): MockResponse {
        if (path != "batch") return MockResponse().setResponseCode(404)
        if (request.method != "POST") return MockResponse().setResponseCode(405)
        val batch = try {
            BatchRequest.parseFrom(request.body.readByteArray())
        } catch (e: InvalidProtocolBufferException) {
            return MockResponse().setResponseCode(400).setBody("not a batch request")
        }
        batches.add(batch)
        return MockResponse().setResponseCode(200)
    }
}
