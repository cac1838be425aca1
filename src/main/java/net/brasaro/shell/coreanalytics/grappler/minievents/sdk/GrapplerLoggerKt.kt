/*
 * Builds a Grappler logger and defines how one event is packed into a batch message.
 * createGrapplerLogger gives a DefaultGrapplerLogger five parts: a mini header made from the
 * device, traveller, producer and app version; a buffered sender that posts through a
 * SlipstreamClient and reads from a file-backed message buffer; the experiment allocation lookup;
 * createBatchMessage as the event converter; and the debug popup. The same StatusLogger instance
 * goes to the client, the sender and the buffer.
 */
@file:JvmName("GrapplerLoggerKt")

package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import com.google.protobuf.ByteString

import java.io.File

import net.brasaro.schemas.Commons
import net.brasaro.schemas.Slipstream
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger
import net.brasaro.shell.coreanalytics.logging.LateInitLogger

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * The raw message is the serialized BaseMiniEvent, holding only the header, with the event's own
 * bytes appended directly after it and no length prefix between them; category and schema are also
 * copied onto the batch message itself.
 */
fun createBatchMessage(event: GrapplerEvent, miniHeader: Commons.MiniHeader): Slipstream.BatchMessage {
    return Slipstream.BatchMessage.newBuilder()
        .setEvent(event.category)
        .setSchema(event.schema)
        .setRawMessage(
            ByteString.copyFrom(
                Commons.BaseMiniEvent.newBuilder()
                    .setHeader(miniHeader)
                    .build()
                    .toByteArray() + event.toByteArray()
            )
        )
        .build()
}

/**
 * clearFileQueueOnError becomes the buffer's resetFileOnError, and useSynchronizedMessageBuffer
 * selects the synchronized buffer class over the plain one.
 */
fun createGrapplerLogger(
    httpClient: OkHttpClient,
    slipstreamEndpoint: HttpUrl,
    environment: Slipstream.BatchRequest.Environment,
    logger: StatusLogger,
    lateInitLogger: LateInitLogger,
    filesDir: File,
    deviceGuidProvider: DeviceGuidProvider,
    messageLoggedDebugPopup: MessageLoggedDebugPopup,
    travellerIdentityProvider: TravellerIdentityProvider,
    producerName: String,
    appVersion: String,
    clearFileQueueOnError: Boolean,
    useSynchronizedMessageBuffer: Boolean,
    isPrivacyConsentQueueModificationEnabled: Boolean
): GrapplerLogger {
    // Fixed tuning: first tick after 15000 ms, then every 30000 ms, requests capped at 51200
    // bytes, and at most 10000 buffered messages.
    return DefaultGrapplerLogger(
        MiniHeaderFactory.create(
            deviceGuidProvider = deviceGuidProvider,
            travellerIdentityProvider = travellerIdentityProvider,
            producerName = producerName,
            appVersion = appVersion
        ),
        createGrapplerBufferedMessageSender(
            slipstreamClient = SlipstreamClient(
                httpClient = httpClient,
                slipstreamEndpoint = slipstreamEndpoint,
                logger = logger
            ),
            logger = logger,
            tickInitialDelayInMs = 15000,
            tickIntervalInMs = 30000,
            maxRequestSizeInBytes = 51200, // 50k
            environment = environment,
            messageBuffer = createPersistentMessageBuffer(
                logger = logger,
                lateInitLogger = lateInitLogger,
                filesDir = filesDir,
                maxSize = 10000,
                resetFileOnError = clearFileQueueOnError,
                useSynchronized = useSynchronizedMessageBuffer,
                isPrivacyConsentQueueModificationEnabled = isPrivacyConsentQueueModificationEnabled
            )
        ),
        ExperimentAllocationUtil::getExperimentAllocationId,
        ::createBatchMessage,
        messageLoggedDebugPopup
    )
}
