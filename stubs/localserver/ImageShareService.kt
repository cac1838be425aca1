// Stands in for the maker's image-share service that the screen-share screen uploads its annotated
// screenshot to: GET uploadtoken hands out a new file id with the URL to put the image to, PUT of
// that URL keeps the image under its id, GET of it gives the image back.
package localserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ImageShareService : Service {

    /**
     * An uploaded image: its bytes and the content type it was put with.
     */
    class Image(val bytes: ByteArray, val contentType: String?)

    // Every file id handed out, with its image once it has been put (null until then).
    private val files = ConcurrentHashMap<String, Image?>()
    private val issued = ConcurrentHashMap.newKeySet<String>()

    /**
     * The image put under [fileId], or null when none was.
     */
    fun image(fileId: String): Image? = files[fileId]

    override fun answer(request: RecordedRequest, path: String): MockResponse = when {
        path == "uploadtoken" && request.method == "GET" -> token(request)
        path.startsWith("images/") -> image(request, path.removePrefix("images/"))
        else -> MockResponse().setResponseCode(404)
    }

    private fun token(request: RecordedRequest): MockResponse {
        val fileId = UUID.randomUUID().toString()
        issued.add(fileId)
        // The upload URL is on this server, under the same prefix as the request.
        val url = request.requestUrl!!.newBuilder()
            .encodedPath(request.requestUrl!!.encodedPath.removeSuffix("uploadtoken") + "images/" + fileId)
            .query(null)
            .build()
        val body = buildJsonObject {
            put("fileId", fileId)
            put("url", url.toString())
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private fun image(request: RecordedRequest, fileId: String): MockResponse {
        if (fileId !in issued) return MockResponse().setResponseCode(404)
        return when (request.method) {
            "PUT" -> {
                if (files[fileId] != null) return MockResponse().setResponseCode(409).setBody("already uploaded")
                val bytes = request.body.readByteArray()
                if (bytes.isEmpty()) return MockResponse().setResponseCode(400).setBody("empty image")
                files[fileId] = Image(bytes, request.getHeader("Content-Type"))
                MockResponse().setResponseCode(200)
            }
            "GET" -> {
                val image = files[fileId] ?: return MockResponse().setResponseCode(404)
                MockResponse().setHeader("Content-Type", image.contentType ?: "application/octet-stream")
                    .setBody(Buffer().write(image.bytes))
            }
            else -> MockResponse().setResponseCode(405)
        }
    }
}
