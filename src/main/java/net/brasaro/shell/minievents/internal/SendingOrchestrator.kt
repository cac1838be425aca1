/*
 * Decides when events are sent. start registers for process lifecycle events and starts a ticker
 * that requests a send every heartbeat. Coming to the foreground sends at once and restarts the
 * ticker, and going to the background sends once more and stops it. Every send goes through the
 * dispatcher lambda, with one flag letting only one send run at a time.
 */
package net.brasaro.shell.minievents.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class SendingOrchestrator(
    private val ioCoroutineScope: CoroutineScope,
    private val dispatcher: suspend (DispatchTrigger) -> List<Job>,
    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get(),
    private val dispatchHeartbeatInMillis: Long = 30000L
) : LifecycleObserver {

    private lateinit var tickerChannel: ReceiveChannel<Unit>

    private val sendingInProgress = AtomicBoolean(false)

    private val timerRunning = AtomicBoolean(false)

    private fun dispatchEvent(trigger: DispatchTrigger) {
        ioCoroutineScope.launch {
            // A trigger that arrives while a send runs is dropped rather than queued; the flag
            // clears only after every returned job finishes.
            if (sendingInProgress.getAndSet(true)) {
                return@launch
            }
            val jobs = dispatcher(trigger)
            jobs.joinAll()
            sendingInProgress.set(false)
        }
    }

    private fun startTickerLoop() {
        // timerRunning makes repeated calls from start and onAppStart create only one ticker until
        // stopTicker resets it.
        if (!timerRunning.getAndSet(true)) {
            createTicker()
            ioCoroutineScope.launch {
                for (trigger in tickerChannel) {
                    dispatchEvent(DispatchTrigger.TimerEvent)
                }
            }
        }
    }

    private fun createTicker() {
        // The ticker uses the scope's context, so it is cancelled with the scope; with fixed
        // delay, each heartbeat is counted from when the previous tick was taken.
        tickerChannel = ticker(
            delayMillis = dispatchHeartbeatInMillis,
            context = ioCoroutineScope.coroutineContext,
            mode = TickerMode.FIXED_DELAY
        )
    }

    private fun stopTicker() {
        tickerChannel.cancel()
        timerRunning.set(false)
    }

    /**
     * Start MiniEvent orchestrated sending.
     */
    internal fun start() {
        lifecycleOwner.lifecycle.addObserver(this)
        ioCoroutineScope.launch { startTickerLoop() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStart() {
        dispatchEvent(DispatchTrigger.OnCreate)
        ioCoroutineScope.launch { startTickerLoop() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        dispatchEvent(DispatchTrigger.OnStop)
        stopTicker()
    }

}
