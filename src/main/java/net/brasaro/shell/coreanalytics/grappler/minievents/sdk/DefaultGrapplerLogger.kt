/*
 * Asynchronous logger: logMessage pushes each event into a subject and returns at once, while a
 * single-thread scheduler handles the events in order. Before an event is sent,
 * experiment-allocation and user-preferences messages update the shared MiniHeaderFactory, so the
 * header for that event and for every later one carries the new value. send then builds a header
 * from the event guid, shows the debug popup hook, converts the pair with toBatchMessage and
 * passes it to the buffered sender. flush only reaches the sender, so events still waiting in the
 * subject are not included in it.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import io.reactivex.BackpressureStrategy
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.Executors

import net.brasaro.schemas.Clients
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Slipstream

internal class DefaultGrapplerLogger(
    private val miniHeaderFactory: MiniHeaderFactory,
    private val messageSender: GrapplerBufferedMessageSender,
    private val getExperimentAllocationId: (List<Clients.ExperimentAllocation.Experiment>) -> String?,
    private val toBatchMessage: (GrapplerEvent, Commons.MiniHeader) -> Slipstream.BatchMessage,
    private val messageLoggedDebugPopup: MessageLoggedDebugPopup = MessageLoggedDebugPopup.NO_LOG,
    scheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
) : GrapplerLogger {

    private val eventsSubject: PublishSubject<Input> = PublishSubject.create()

    init {
        // BUFFER keeps every pending event and drops none while the scheduler catches up.
        eventsSubject.toFlowable(BackpressureStrategy.BUFFER).observeOn(scheduler).subscribe(Consumer { evt ->
            if (evt !is Input.EventToLog) {
                return@Consumer
            }
            val event = evt.event
            if (event is ProtoEvent) {
                val protoEvent = event as ProtoEvent?
                val message = protoEvent!!.msg
                if (message is Clients.ExperimentAllocation) {
                    miniHeaderFactory.setExperimentAllocationId(
                        getExperimentAllocationId(
                            message.experimentsList
                        )
                    )
                } else if (message is Clients.UserPreferences) {
                    // Stores the guid of the preferences event itself, not a value read from the
                    // message.
                    miniHeaderFactory.setUserPreferencesGuid(evt.event.guid)
                }
            }
            send(evt)
        })
    }

    override fun logMessage(event: GrapplerEvent): GrapplerEvent {
        // Subjects do not accept concurrent onNext calls, so callers on different threads are
        // serialized here.
        synchronized(eventsSubject) {
            eventsSubject.onNext(Input.EventToLog(event))
        }
        return event
    }

    override fun flush() {
        messageSender.flush()
    }

    private fun send(evt: Input.EventToLog) {
        val mhead = miniHeaderFactory.newMiniHeader(evt.event.guid)
        val msg = evt.event
        messageLoggedDebugPopup.show(evt.event, mhead)
        messageSender.logMessage(toBatchMessage(msg, mhead))
    }
}
