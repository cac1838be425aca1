/*
 * Builds a sender whose flush ticks come from an RxJava interval timer, which by default runs on
 * the computation scheduler. The timer feeds a PublishSubject that the sender subscribes to in its
 * constructor, and the other constructor arguments are left at their defaults. The default
 * schedulers each come from newSingleThreadedScheduler.
 */
@file:JvmName("GrapplerBufferedMessageSenderKt")

package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import net.brasaro.schemas.Slipstream
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

fun createGrapplerBufferedMessageSender(
    slipstreamClient: SlipstreamClient,
    logger: StatusLogger,
    tickInitialDelayInMs: Long,
    tickIntervalInMs: Long,
    maxRequestSizeInBytes: Int,
    environment: Slipstream.BatchRequest.Environment,
    messageBuffer: MessageBuffer
): GrapplerBufferedMessageSender {
    val flushTicksStream = PublishSubject.create<Unit>()
    // First tick comes after the initial delay and then one every interval, each turned into Unit
    // and forwarded to the subject.
    Observable.interval(tickInitialDelayInMs,
                        tickIntervalInMs,
                        TimeUnit.MILLISECONDS)
            .map { _ -> Unit }
            .subscribe(flushTicksStream)
    return GrapplerBufferedMessageSender(flushTicksStream,
                                         messageBuffer,
                                         maxRequestSizeInBytes,
                                         slipstreamClient,
                                         logger,
                                         environment)
}

/**
 * Each call creates its own one-thread executor with a named thread, so tasks on the returned
 * scheduler run in submission order.
 */
internal fun newSingleThreadedScheduler(name: String): Scheduler = Executors.newSingleThreadExecutor { r ->
    Executors.defaultThreadFactory().newThread(r).apply { this.name = name }
}.let { Schedulers.from(it) }
