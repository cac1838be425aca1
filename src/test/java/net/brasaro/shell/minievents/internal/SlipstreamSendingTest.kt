/*
 * Checks how mini events go out: sendPipeline picks the stored batches each DispatchTrigger sends
 * to its send step, and batchSender posts a BatchRequest to a URL and reports a SendOutcome. The
 * first test records what reaches the send step; the second reads back what a LocalServer stored.
 */
package net.brasaro.shell.minievents.internal

import com.google.protobuf.ByteString
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import net.brasaro.schemas.Slipstream.BatchMessage
import net.brasaro.schemas.Slipstream.BatchRequest
import net.brasaro.shell.minievents.internal.batching.SendOutcome
import net.brasaro.shell.minievents.internal.batching.sendPipeline
import net.brasaro.shell.minievents.internal.http.batchSender
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The mini event logger's sending: which stored batches a dispatch sends, and what counts as sent
 * against the stand-in event collector.
 */
class SlipstreamSendingTest {

    /**
     * Payloads are zero-filled arrays of the given length: small holds 100 bytes and large 300 +
     * 200 = 500, so only large is over the 400 in the test name.
     */
    private fun message(bytes: Int) = BatchMessage.newBuilder().setEvent("mini").setSchema("clients.UserPreferences")
        .setRawMessage(ByteString.copyFrom(ByteArray(bytes))).build()

    @Test
    fun `a heartbeat sends only batches over 400 bytes, leaving or stopping the app sends every batch`() = runBlocking {
        val small = listOf(message(100))
        val large = listOf(message(300), message(200))
        val sent = mutableListOf<List<List<BatchMessage>>>()
        val dispatch = sendPipeline({ _, _ -> }, { listOf(small, large) }, { sent.add(it); emptyList<Job>() })

        dispatch(DispatchTrigger.TimerEvent)
        dispatch(DispatchTrigger.OnStop)

        // The timer heartbeat passes only large on; OnStop passes both, in the order the supplier
        // listed them.
        assertEquals(listOf(listOf(large), listOf(small, large)), sent)
    }

    @Test
    fun `the collector takes a batch, another path or no collector is a failed send`() {
        val server = LocalServer()
        val url = server.start()
        val batch = BatchRequest.newBuilder().addMessages(message(10)).build()

        assertEquals(SendOutcome.SendSuccess, batchSender(OkHttpClient(), url + "grp/v1/batch")(batch))
        assertEquals(listOf(batch), server.miniEvents.batches())
        assertEquals(SendOutcome.SendFailure, batchSender(OkHttpClient(), url + "grp/v1/events")(batch))
        server.shutdown()
        // With the server shut down nothing answers, and the sender returns SendFailure rather
        // than throwing.
        assertEquals(SendOutcome.SendFailure, batchSender(OkHttpClient(), url + "grp/v1/batch")(batch))
    }
}
