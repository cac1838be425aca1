/*
 * Buffers analytics messages in files and uploads them in batches over HTTP. Each runJob call
 * starts the pipeline if needed and pushes the message through an RxJava subject onto a storage
 * HandlerThread. There the message is appended to a message queue, dropping the oldest entries
 * when the queue is full, and a flush may be forced. Flushes come from forced events or a periodic
 * timer: they pack queued messages into concatenated batches on a request queue, and
 * handleRequests uploads the head batch on a second HandlerThread, removing it only after a
 * successful response. After three failed uploads in a row, or after an idle tick with nothing to
 * send, destroyJob tears everything down, so the next runJob rebuilds the threads, subscriptions
 * and queues; file queues fall back to in-memory ones when an operation throws.
 */
package net.brasaro.shell.coreanalytics.grappler.grapplersdk

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.HandlerThread

import com.squareup.tape.FileObjectQueue
import com.squareup.tape.InMemoryObjectQueue
import com.squareup.tape.ObjectQueue

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.TimeUnit

import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.Configuration
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 *
 * Grappler Gateway is responsible for managing message delivery and lifecycle.
 * It automatically starts when new message arrives and terminates itself in the end.
 * When new events arrive they are saved into message queue after which batching starts.
 * During batching process it can receive new events too; those events will be handled
 * too and added to batch but no duplicate flush operation is triggered.
 * Batching process is limited by [Configuration.maxBatchSize] and [Configuration.maxRequestSizeInBytes] limit.
 * After batching is done it sends message to Request Queue. When there is no more message in the Request
 * Queue or Error happened three times in row it terminates itself.
 * Terminating is done by posting a task to itself with delay specified by
 * [Configuration.tickIntervalInMs].
 * Note, that messages can be still queued in gatway until reaches the configurable limits of size.
 *
 *
 */
@Deprecated("The apps topic is being deprecated. Please refrain from changing this file",
        replaceWith = ReplaceWith("minievents", "net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger"))
/**
 * Queue contents and the flushing, flushRequest, errorCount and termination fields are changed
 * from the flush path and from the job path, both of which run on the storage handler's looper.
 * pendingJobs is the exception: it is guarded by the instance lock shared by runJob and
 * destroyJob.
 */
@SuppressLint("NoCalendarUsage")
internal class GrapplerGateway(val context: Context,
                               val httpClientBuilderFactory: HttpClientBuilderFactory) {

    /**
     * One submitted message; forceFlush makes the storage thread emit on flushEventStream right
     * after queuing it instead of waiting for the next timer tick.
     */
    class GrapplerJob(val forceFlush: Boolean, val message: ByteArray)

    /**
     * Null means the pipeline is not running; subscribeJob uses it to decide whether initJob must
     * run, and destroyJob clears it.
     */
    private var jobSubscription: Disposable? = null
    /**
     * Subscription to the merged forced-flush and timer stream; it is disposed on teardown so the
     * interval timer stops.
     */
    private var flushSubscription: Disposable? = null
    private var jobSubject: PublishSubject<GrapplerJob> = PublishSubject.create()

    /**
     * Lazily opened by getMessageQueue; set back to null by destroyQueue, so the next access
     * reopens the file.
     */
    private var messageQueue: ObjectQueue<ByteArray>? = null
    private var requestQueue: ObjectQueue<ByteArray>? = null
    private lateinit var configuration: Configuration
    private var storageHandler: Handler? = null
    private var requestHandler: Handler? = null
    private var httpClient: OkHttpClient? = null
    /**
     * True while handleRequests has an upload in progress; flush checks it so that a second flush
     * does not start a parallel upload loop.
     */
    private var flushing = false
    /**
     * Set when a flush is wanted after the current upload loop drains; handleRequests then posts a
     * new flush instead of scheduling termination.
     */
    private var flushRequest = false
    private lateinit var logger: StatusLogger
    /**
     * Counts consecutive failed uploads; the error callback increments it, a completed upload
     * resets it, and handleRequests terminates once it reaches 3.
     */
    internal var errorCount = 0
    private var flushEventStream: PublishSubject<Long>? = null
    /**
     * Holds the one pending delayed destroyJob runnable so it can be cancelled when a new job
     * arrives or replaced when a newer one is scheduled.
     */
    private var termination: Runnable? = null
    /**
     * Jobs handed to the pipeline but not yet taken by the storage thread.
     */
    private var pendingJobs = 0

    /**
     * The two queue files live in the app's files directory; the preference file stores the last
     * version seen so that getMessageQueue can discard the message file after a version change.
     */
    companion object {
        const val TAG = "GrapplerGateway"
        const val GRAPPLER_SHARED_PREFERENCES = "grappler_shared_preferences"
        const val LATEST_VERSION_SEEN = "latest_version"
        const val MESSAGE_FILE_NAME = "grappler_message_queue"
        const val REQUEST_FILE_NAME = "grappler_request_queue" }

    /**
     * Builds the client once with 30-second connect, read and write timeouts and then reuses it
     * for every upload.
     */
    private fun getHttpClient(): OkHttpClient? {
        if (httpClient == null) {
            val builder = httpClientBuilderFactory.create()
            builder.connectTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(30, TimeUnit.SECONDS)
            builder.writeTimeout(30, TimeUnit.SECONDS)
            httpClient= builder.build()
        }
        return httpClient;
    }

    /**
     * Starts a dedicated HandlerThread on first use; destroyJob quits its looper and clears the
     * field, so a later call starts a fresh thread.
     */
    internal fun getStorageHandler(): Handler? {
        if (storageHandler == null) {
            val thread = HandlerThread("GrapplerStorageHandlerThread")
            thread.start()
            storageHandler = Handler(thread.looper)
        }

        return storageHandler;
    }

    /**
     * Relies on logger having been set by initJob, because both the version check and the error
     * paths log through it.
     */
    internal fun getMessageQueue(): ObjectQueue<ByteArray>? {
        if (messageQueue == null) {
            val messageQueueFile = File(context.filesDir, MESSAGE_FILE_NAME)
            try {
                try {
                    // Resets message queue when version changes
                    GrapplerClientImpl.getInstance().version?.let {
                        val grapplerSharedPreferences = context.getSharedPreferences(GRAPPLER_SHARED_PREFERENCES, Context.MODE_PRIVATE)
                        val latestVersionName = grapplerSharedPreferences.getString(LATEST_VERSION_SEEN, null)
                        if (it != latestVersionName) {
                            logger.d(TAG, "Deleting file seeing new version")
                            // The new version is stored only when the delete succeeds; when no
                            // file existed the preference is left unchanged and the comparison
                            // repeats on the next open.
                            val deleted = messageQueueFile.delete()
                            if (deleted) {
                                val editor = grapplerSharedPreferences.edit()
                                editor.putString(LATEST_VERSION_SEEN, it)
                                editor.apply()
                            }
                        }
                    }
                } catch (any: Throwable) { }
                messageQueue = FileObjectQueue(messageQueueFile, ProtobufConverter())
            } catch (e: IOException) {
                // Recovery order: delete the file and retry once. If the delete fails or the retry
                // throws, an empty in-memory queue is used, which loses messages when the process
                // ends.
                val deleted = messageQueueFile.delete()
                val isCleared = if (deleted) {
                    try {
                        messageQueue = FileObjectQueue(messageQueueFile, ProtobufConverter())
                        false
                    } catch (e1: IOException) {
                        logger.e(TAG, "Could not initiate file cache, creating in memory cache.", e);
                        true
                    }
                } else {
                    logger.e(TAG, "Could not initiate file cache, creating in memory cache.", e);
                    true
                }
                if (isCleared) {
                    messageQueue = InMemoryObjectQueue()
                }
            }
        }
        return messageQueue

    }

    /**
     * Same open, delete and retry, then in-memory fallback as the message queue, but without the
     * version reset. It always returns a non-null queue.
     */
    private fun getRequestQueue(): ObjectQueue<ByteArray> {
        if (requestQueue == null) {
            val requestQueueFile = File(context.filesDir, REQUEST_FILE_NAME)
            try {
                requestQueue = FileObjectQueue(requestQueueFile, ProtobufConverter())
            } catch (e: IOException) {
                val deleted = requestQueueFile.delete()
                val isCleared = if (deleted) {
                    try {
                        requestQueue = FileObjectQueue(requestQueueFile, ProtobufConverter())
                        false
                    } catch (e1: IOException) {
                        logger.e(TAG, "Could not initiate file cache, creating in memory cache.", e);
                        true
                    }
                } else {
                    logger.e(TAG, "Could not initiate file cache, creating in memory cache.", e);
                    true
                }
                if (isCleared) {
                    requestQueue = InMemoryObjectQueue()
                }
            }
        }
        return requestQueue!!
    }

    private fun getRequestHandler(): Handler? {
        if (requestHandler == null) {
            val thread = HandlerThread("GrapplerRequestHandlerThread")
            thread.start()
            requestHandler = Handler(thread.looper)
        }
        return requestHandler
    }

    /**
     * Runs on the storage looper. Batches are only cut when the request queue is empty; otherwise
     * the pending requests are sent first and flushRequest makes a later flush batch the remaining
     * messages.
     */
    private fun flush() {
        if (flushing) {
            logger.v(TAG, "There is a pending flush operation => new Flush operation is scheduled")
            flushRequest = true
            return
        }

        if (getRequestQueue().size() > 0) {
            logger.v(TAG, "Request queue is not empty => Send requests then reschedule flush")
            flushRequest = true
        } else {
            logger.v(TAG, "Request queue is empty => Batch the messages from the message queue to request queue")
            // Each scheduleNextPost call moves one batch, so the loop repeats until the message
            // queue is empty; a failover replaces the queue with an empty one, which also ends the
            // loop.
            while (getMessageQueue()!!.size() > 0) {
                scheduleNextPost()
            }
        }

        handleRequests()
    }

    /**
     * Sends only the head of the request queue per call and re-enters itself through posted
     * callbacks. Success posts the next call immediately, failure posts it after tickIntervalInMs,
     * and an empty queue ends the loop.
     */
    internal fun handleRequests() {
        if (getRequestQueue().size() >= 1) {
            // Reached only after three consecutive upload errors; the loop stops and the whole
            // pipeline is destroyed instead of retrying.
            if (errorCount >= 3) {
                flushing = false
                errorCount = 0
                destroyJob() // terminate
                return
            }

            flushing = true
            val arrayToSend: ByteArray
            try {
                // The head is only peeked; it stays in the queue until the success callback
                // removes it, so a failed upload leaves it to be sent again.
                arrayToSend = getRequestQueue().peek()
            } catch (throwable: Throwable) {
                failOverRequestQueue() // peek also can throw exception
                flushing = false
                return;
            }

            val messageToBeSent = arrayToSend

            Observable.create(ObservableOnSubscribe<Unit> { pSubscriber ->

                val url = configuration.url
                val httpUrlBuilder = url.baseUrl.newBuilder()
                val topic = url.topic
                // Enveloped sends go to baseUrl/proto_envelope/<topic>?timestamp=<current millis>;
                // plain sends go to baseUrl/proto/<topic>.
                if (configuration.isEnveloped) {
                    httpUrlBuilder.addPathSegment("proto_envelope")
                    httpUrlBuilder.addPathSegment(topic)
                    httpUrlBuilder.addQueryParameter("timestamp", Calendar.getInstance().timeInMillis.toString())
                } else {
                    httpUrlBuilder.addPathSegment("proto");
                    httpUrlBuilder.addPathSegment(topic)
                }

                val request = Request.Builder()
                        .url(httpUrlBuilder.build())
                        .post(RequestBody.create("application/grappler-multipart".toMediaTypeOrNull(), messageToBeSent))
                        .build()

                try {
                    logger.v(TAG, "Trying to send message to Grappler service")
                    // The call blocks, which is why subscribeOn moves it to the request thread;
                    // the response is closed by use after its status is checked.
                    getHttpClient()!!.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) {
                            // Any non-2xx status is treated like an IO failure and routed to the
                            // error callback with the same retry path.
                            pSubscriber.onError(IllegalStateException("Network error has occurred"))
                        } else {
                            logger.d(TAG, "Sending request was successful")
                            pSubscriber.onNext(Unit)
                            pSubscriber.onComplete()
                        }
                    }
                } catch (e: IOException) {
                    pSubscriber.onError(e)
                }
            })
                    .subscribeOn(AndroidSchedulers.from(getRequestHandler()!!.looper))
                    .observeOn(AndroidSchedulers.from(getStorageHandler()!!.looper))
                    .subscribe(Consumer<Unit> {
                        logger.d(TAG, "Upload succeeded => Removing element from Request Queue")
                        GrapplerClientImpl.getInstance().debugStream.onNext(messageToBeSent)
                        try {
                            // Removing the head acknowledges the uploaded batch; if the file queue
                            // throws here, it is swapped for an empty in-memory queue.
                            getRequestQueue().remove()
                        } catch (throwable: Throwable) {
                            failOverRequestQueue()
                        }
                    }, Consumer<Throwable> {
                        errorCount++
                        logger.e(TAG, "Error while uploading message => wait and try to send again", it)
                        getStorageHandler()!!.postDelayed({
                            handleRequests()
                        }, configuration.tickIntervalInMs)
                    }, Action {
                        // onComplete follows onNext on the same looper, so the head has already
                        // been removed when the next handleRequests is posted.
                        errorCount = 0
                        logger.d(TAG, "Upload task completed => try to send more")
                        getStorageHandler()!!.post {
                            handleRequests()
                        }
                    })

        } else {
            flushing = false
            logger.v(TAG, "Flushing all request is done")

            // A flush asked for during the upload loop takes precedence over termination.
            if (flushRequest) {
                logger.v(TAG, "New flush operation was asked for starting new flush")
                flushRequest = false
                getStorageHandler()!!.post {
                    flush()
                }
            } else {
                val terminationRunnable = Runnable {
                    destroyJob()
                }

                // Cancelling the previous runnable first keeps at most one delayed termination
                // queued. Example: with a tickIntervalInMs of 5000, termination happens 5 s after
                // the last drain unless subscribeJob cancels it.
                termination?.let { getStorageHandler()!!.removeCallbacks(it) }
                getStorageHandler()!!.postDelayed(terminationRunnable, configuration.tickIntervalInMs)
                termination = terminationRunnable
            }
        }
    }

    /**
     * Subscribes once per pipeline lifetime; the job stream is buffered without limit and moved to
     * the io scheduler, which only posts the real work onto the storage thread.
     */
    private fun subscribeJob() {
        if (jobSubscription == null) {
            initJob()
            jobSubscription = jobSubject
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .observeOn(Schedulers.io())
                    .subscribe { jobInput ->
                        try {
                            // Queue operations run on the storage handler thread
                            getStorageHandler()?.post {
                                // The job has now reached the storage thread, so destroyJob no
                                // longer needs to wait for it.
                                synchronized(this@GrapplerGateway) { pendingJobs-- }
                                // Cancel the pending termination
                                termination?.let { getStorageHandler()?.removeCallbacks(it) }

                                // Drop the oldest messages while the queue is full
                                while (getMessageQueue()!!.size() >= configuration.maxQeueSize) {
                                    try {
                                        getMessageQueue()!!.remove()
                                    } catch (throwable: Throwable) {
                                        failOverMessageQueue()
                                        break
                                    }
                                    logger.d(TAG, "Max queue size exceeded => Removing element from Message Queue")
                                }
                                try {
                                    getMessageQueue()!!.add(jobInput.message)
                                } catch (throwable: Throwable) {
                                    // After a failover the add is retried once on the fresh
                                    // in-memory queue; if that also throws, the message is
                                    // dropped.
                                    failOverMessageQueue()
                                    try {
                                        getMessageQueue()!!.add(jobInput.message)
                                    } catch (throwable: Throwable) {
                                    }
                                }
                                logger.d(TAG, "Adding element to Message Queue")

                                // The emitted value is ignored; any item on this stream makes the
                                // flush subscriber call flush on the storage looper.
                                if (jobInput.forceFlush) {
                                    flushEventStream?.onNext(0)
                                }
                            }
                        } catch (e: Exception) {
                            logger.e(TAG, "Could not add message to log queue", e)
                        }
                    }
        }
    }

    /**
     * Must run before any queue or logger use, because it assigns the lateinit logger and
     * configuration. Forced flushes use LATEST backpressure and are merged with a periodic timer,
     * so flush runs on every tick and on every forced request.
     */
    private fun initJob() {
        try {
            this.logger = GrapplerClientImpl.getInstance().logger
            logger.v(TAG, "Creating Service")

            configuration = GrapplerClientImpl.getInstance().configuration

            // Schedule Dispatcher
            val timer = Flowable.interval(configuration.tickInitialDelayInMs, configuration.tickIntervalInMs, TimeUnit.MILLISECONDS)

            val eventStream = PublishSubject.create<Long>()
            flushEventStream = eventStream

            flushSubscription = eventStream
                    .toFlowable(BackpressureStrategy.LATEST)
                    .mergeWith(timer)
                    .observeOn(AndroidSchedulers.from(getStorageHandler()!!.looper))
                    .subscribe(Consumer<Long> {
                        flush()
                    }, Consumer<Throwable> {
                        // This should not happen
                        logger.e(TAG, "Event stream thrown error, this should not happen", it)
                    }, Action {
                        // This should not happen
                        logger.wtf(TAG, "Event stream finished, this should not happen")
                    })

        } catch (e: Exception) {
            logger.e(TAG, "Could not initiate service", e)
        }
    }

    /**
     * Moves one batch from the message queue to the request queue by concatenating raw message
     * bytes with no separators.
     */
    private fun scheduleNextPost() {
        val currentQueueLength = getMessageQueue()!!.size()

        if (currentQueueLength < 1) {
            logger.v(TAG, "No new message");
            return;
        }

        // If the queue is smaller than the max batch size, then take it whole, otherwise, take max batch size.
        var totalSize = 0
        val itemsToAdd = mutableListOf<ByteArray>()
        // batching limited by maxBatchSize and maxRequestSizeInBytes
        var message: ByteArray
        // Example: maxBatchSize 3, maxRequestSizeInBytes 100 and messages of 60, 50 and 10 bytes.
        // 60 is taken, then 60 + 50 = 110 ≥ 100 stops the loop, so the batch is 60 bytes and the
        // other two wait for the next call.
        for (objectToAdd in 0 until configuration.maxBatchSize) {
            if (currentQueueLength > objectToAdd) {
                try {
                    message = getMessageQueue()!!.peek()
                    // make sure we do not add more than the upper limit
                    if (!itemsToAdd.isEmpty()) {
                        if (totalSize + message.size >= configuration.maxRequestSizeInBytes) {
                            break
                        }
                    }
                    totalSize += message.size
                    itemsToAdd.add(message)
                    getMessageQueue()?.remove()
                    logger.v(TAG, "Removing element from Message Queue")
                } catch (throwable: Throwable) {
                    // A storage error replaces the message queue with an empty in-memory one and
                    // abandons this batch, including items already taken from the old queue.
                    failOverMessageQueue()

                    return
                }
            } else {
                break
            }
        }

        try {
            logger.v(TAG, "Concatenating ${itemsToAdd.size} elements and put to send queue");
            // totalSize equals the sum of the item lengths, so the copy loop fills the array
            // exactly.
            val protoMessages = ByteArray(totalSize)
            var marker = 0
            for (protoMessage in itemsToAdd) {
                val currentLength = protoMessage.size
                System.arraycopy(protoMessage, 0, protoMessages, marker, currentLength)
                marker += currentLength
            }
            try {
                getRequestQueue().add(protoMessages)
            } catch (throwable: Throwable) {
                failOverRequestQueue()
                try {
                    getRequestQueue().add(protoMessages)
                } catch (throwable: Throwable) {
                }
            }
        } catch (e: Exception) {
            // If concatenation fails, the taken items are appended back to the end of the message
            // queue rather than to the front.
            logger.e(TAG, "Error while concatenating, requeuing messages", e)
            for (protoMessage in itemsToAdd) {
                try {
                    getMessageQueue()!!.add(protoMessage)
                } catch (throwable: Throwable) {
                    failOverMessageQueue()
                    try {
                        getMessageQueue()!!.add(protoMessage)
                    } catch (throwable: Throwable) {
                    }
                }
            }
        }
        logger.d(TAG, "Adding element to Request Queue")
    }

    /**
     * Shares the instance lock with runJob, so a job counted in pendingJobs cannot be lost between
     * being submitted and being posted to a looper that is quitting.
     */
    @Synchronized
    private fun destroyJob() {
        try {
            // Jobs are still on their way to the storage thread; teardown is skipped, and the
            // storage thread cancels the termination when it handles them.
            if (pendingJobs > 0) return
            logger.v(TAG, "Destroying Service")
            flushSubscription?.let {
                it.dispose();
                flushSubscription = null
            }
            // quitSafely lets messages that are already due run but discards delayed ones, so
            // pending retries and terminations posted for later are dropped.
            storageHandler?.let {
                it.looper.quitSafely();
                storageHandler = null
            }
            requestHandler?.let {
                it.looper.quitSafely();
                requestHandler = null
            }
            // Clearing jobSubscription makes the next runJob call run initJob again, which
            // recreates the timer, handlers and queues.
            jobSubscription?.let {
                it.dispose();
                jobSubscription = null
            }
            destroyQueue()
        } catch (e: Exception) {
            logger.e(TAG, "Could not terminate service", e)
        }
    }

    /**
     * Only file-backed queues are closed; in-memory queues are ignored and any close error is
     * swallowed.
     */
    private fun tryClose(fileObjectQueue: ObjectQueue<ByteArray>?) {
        try {
            val test = fileObjectQueue as? FileObjectQueue<ByteArray>
            test?.close()
        } catch (t: Throwable) { }
    }

    private fun destroyQueue() {
        tryClose(messageQueue)
        tryClose(requestQueue)
        messageQueue = null
        requestQueue = null
    }

    /**
     * The replacement queue starts empty; entries still in the file are not copied over.
     */
    private fun failOverMessageQueue() {
        tryClose(messageQueue)
        messageQueue =  InMemoryObjectQueue<ByteArray>()
    }

    private fun failOverRequestQueue() {
        tryClose(requestQueue)
        requestQueue = InMemoryObjectQueue<ByteArray>()
    }

    /**
     * Increments pendingJobs before emitting, so the counter already covers the job by the time
     * any teardown checks it.
     */
    @Synchronized
    fun runJob(forceFlush: Boolean, message: ByteArray) {
        subscribeJob()
        pendingJobs++
        jobSubject.onNext(GrapplerJob(forceFlush, message))
    }

}
