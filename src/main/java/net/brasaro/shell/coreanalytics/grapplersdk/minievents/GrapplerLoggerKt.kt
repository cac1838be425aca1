/*
 * Wires up the grappler logging pipeline and frames events for upload. createGrapplerLogger builds
 * a buffered sender over a SlipstreamClient and files under filesDir, then hands it to
 * DefaultGrapplerLogger together with a mini-header factory, the experiment allocation lookup and
 * createBatchMessage as the framing function.
 */
@file:JvmName("GrapplerLoggerKt")

package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import com.google.protobuf.ByteString
import java.io.File
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Slipstream
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

fun createGrapplerLogger(
    httpClient: OkHttpClient,
    slipstreamEndpoint: HttpUrl,
    environment: Slipstream.BatchRequest.Environment,
    logger: StatusLogger,
    filesDir: File,
    deviceGuidProvider: DeviceGuidProvider,
    messageLoggedDebugPopup: MessageLoggedDebugPopup,
    travellerIdentityProvider: TravellerIdentityProvider,
    producerName: String,
    appVersion: String
): GrapplerLogger {
    // The numeric limits are passed by position, so their order must match the parameters of
    // createGrapplerBufferedMessageSender; 50 * 1024 is 51200.
    val sender = createGrapplerBufferedMessageSender(
                SlipstreamClient(httpClient, slipstreamEndpoint, logger),
                filesDir,
                logger,
                15_000L,
                30_000L,
                10_000,
                50 * 1024,
                environment)
    return DefaultGrapplerLogger(MiniHeaderFactory.create(deviceGuidProvider, travellerIdentityProvider, producerName, appVersion),
        sender,
        ExperimentAllocationUtil::getExperimentAllocationId,
        ::createBatchMessage,
        messageLoggedDebugPopup)
}

fun createBatchMessage(event: GrapplerEvent, miniHeader: Commons.MiniHeader): Slipstream.BatchMessage {
    val header = Commons.BaseMiniEvent.newBuilder().setHeader(miniHeader).build().toByteArray()
    // Concatenated protobuf encodings merge when parsed, so a reader of the raw message sees the
    // header fields together with the event's own fields.
    val rawMessage = ByteString.copyFrom(header + event.toByteArray())
    return Slipstream.BatchMessage.newBuilder()
            .setEvent(event.category)
            .setSchema(event.schema)
            .setRawMessage(rawMessage)
            .build()
}
