/*
 * Funnels logging calls through a serialized subject onto one scheduler, where each input becomes
 * a header-stamped batch message for the buffered sender. logMessage and setUserInfo only enqueue
 * inputs. The subscription in init handles them one at a time in arrival order, so changes to the
 * header factory's experiment and identity state come before the events queued after them.
 * Identity changes can also emit their own authentication event.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import java.util.concurrent.Executors
import net.brasaro.schemas.Clients
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Slipstream
import rx.Scheduler
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

internal class DefaultGrapplerLogger(
        private val miniHeaderFactory: MiniHeaderFactory,
        private val messageSender: GrapplerBufferedMessageSender,
        private val getExperimentAllocationId: (List<Clients.ExperimentAllocation.Experiment>) -> String?,
        private val toBatchMessage: (GrapplerEvent, Commons.MiniHeader) -> Slipstream.BatchMessage,
        private val messageLoggedDebugPopup: MessageLoggedDebugPopup = MessageLoggedDebugPopup.NO_LOG,
        scheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
) : GrapplerLogger {

    /**
     * The subject is serialized so callers on any thread can call onNext at the same time, because
     * a plain subject's onNext is not thread-safe.
     */
    private val eventsSubject = PublishSubject.create<Input>().toSerialized()

    init {
        // Backpressure buffering holds inputs when the scheduler falls behind, instead of dropping
        // them or failing.
        eventsSubject
                .onBackpressureBuffer()
                .observeOn(scheduler)
                .subscribe { event ->
                    when (event) {
                        is Input.EventToLog -> {
                            // An experiment allocation event first updates the allocation id on
                            // the header factory, so headers built after this point can use it.
                            if (event.event is GrapplerEvent.ProtoEvent
                                    && event.event.msg is Clients.ExperimentAllocation) {
                                miniHeaderFactory.setExperimentAllocationId(
                                        getExperimentAllocationId(event.event.msg.experimentsList)
                                )
                            }

                            send(event)
                        }
                        is Input.AuthenticationStatusChange -> {
                            // A non-null result is the previous identity, and it is reported in an
                            // authentication event. A null result means no event is sent.
                            miniHeaderFactory.setTravellerIdentity(
                                    utid = event.newUtid,
                                    isLoggedIn = event.loggedIn
                            )?.let {
                                send(Input.EventToLog(GrapplerEvent(
                                        event = "mini",
                                        schema = "clients.AuthenticationStatusChange",
                                        msg = Clients.AuthenticationStatusChange.newBuilder()
                                                .setPreviousTravellerIdentity(it)
                                                .build()
                                )))
                            }
                        }
                    }
                }
    }

    override fun logMessage(event: GrapplerEvent): GrapplerEvent {
        eventsSubject.onNext(Input.EventToLog(event))
        return event
    }

    override fun setUserInfo(utid: String, isLoggedIn: Boolean) {
        eventsSubject.onNext(Input.AuthenticationStatusChange(utid, isLoggedIn))
    }

    /**
     * Builds the header from the event's guid, shows the debug popup, then converts the event and
     * passes the message to the buffered sender.
     */
    private fun send(evt: Input.EventToLog) {
        val eventGuid = evt.event.guid
        val miniHeader = miniHeaderFactory.newMiniHeader(eventGuid)
        messageLoggedDebugPopup.show(evt.event, miniHeader)
        messageSender.logMessage(toBatchMessage(evt.event, miniHeader))
    }

    override fun flush() {
        messageSender.flush()
    }
}
