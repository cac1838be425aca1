/*
 * Creates the file-backed message buffer used by the logger. createPersistentMessageBuffer
 * supplies defaults, a file named MINI_EVENT_MESSAGE_BUFFER_FILE_NAME inside filesDir and a
 * BatchMessageConverter. It then delegates to createMessageBuffer, which only picks between the
 * synchronized and the plain buffer class and passes every other argument through unchanged.
 */
@file:JvmName("MessageBufferKt")

package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import com.squareup.tape.FileObjectQueue

import java.io.File

import net.brasaro.schemas.Slipstream
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger
import net.brasaro.shell.coreanalytics.logging.LateInitLogger

/**
 * The default buffer file uses this name, so renaming it points the buffer at a different file and
 * leaves anything queued in the old one unread by this path.
 */
internal const val MINI_EVENT_MESSAGE_BUFFER_FILE_NAME = "grappler_message_buffer"

/**
 * resetFileOnError is handed to both classes as resetOnError; every other argument keeps its name.
 */
private fun createMessageBuffer(
    useSynchronized: Boolean,
    logger: StatusLogger,
    lateInitLogger: LateInitLogger,
    maxSize: Int,
    file: File,
    converter: FileObjectQueue.Converter<Slipstream.BatchMessage>,
    resetFileOnError: Boolean,
    isPrivacyConsentQueueModificationEnabled: Boolean
): MessageBuffer {
    return if (useSynchronized) {
        SynchronizedPersistentMessageBuffer(
            logger = logger,
            lateInitLogger = lateInitLogger,
            maxSize = maxSize,
            file = file,
            converter = converter,
            resetOnError = resetFileOnError,
            isPrivacyConsentQueueModificationEnabled = isPrivacyConsentQueueModificationEnabled
        )
    } else {
        PersistentMessageBuffer(
            logger = logger,
            lateInitLogger = lateInitLogger,
            maxSize = maxSize,
            file = file,
            converter = converter,
            resetOnError = resetFileOnError,
            isPrivacyConsentQueueModificationEnabled = isPrivacyConsentQueueModificationEnabled
        )
    }
}
/**
 * Every flag defaults to false, so a caller that omits them gets the plain buffer, with no reset
 * on error and no privacy consent queue modification. For example, createGrapplerLogger passes
 * maxSize 10000 and its three flags, and leaves file and converter at their defaults.
 */
internal fun createPersistentMessageBuffer(
    logger: StatusLogger,
    lateInitLogger: LateInitLogger,
    filesDir: File,
    maxSize: Int,
    file: File = File(filesDir, "$MINI_EVENT_MESSAGE_BUFFER_FILE_NAME"),
    converter: FileObjectQueue.Converter<Slipstream.BatchMessage> = BatchMessageConverter(),
    resetFileOnError: Boolean = false,
    useSynchronized: Boolean = false,
    isPrivacyConsentQueueModificationEnabled: Boolean = false
): MessageBuffer {
    return createMessageBuffer(
        useSynchronized = useSynchronized,
        logger = logger,
        lateInitLogger = lateInitLogger,
        maxSize = maxSize,
        file = file,
        converter = converter,
        resetFileOnError = resetFileOnError,
        isPrivacyConsentQueueModificationEnabled = isPrivacyConsentQueueModificationEnabled
    )
}
