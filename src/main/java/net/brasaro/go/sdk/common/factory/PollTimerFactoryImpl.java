/*
 * Creates poll timers that run either on the main looper or on a private background HandlerThread,
 * chosen per call through the onMainThread flag. Both handlers are built once in the constructor
 * and shared by every timer this factory makes. Only timers with an explicit initial interval
 * receive the optional pauser.
 */
package net.brasaro.go.sdk.common.factory;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import net.brasaro.app.data.common.client.PollTimerPauser;
import net.brasaro.go.sdk.common.util.FibonacciPollTimerImpl;
import net.brasaro.go.sdk.common.util.PollTimer;
import net.brasaro.go.sdk.common.util.PollTimerImpl;

public class PollTimerFactoryImpl implements PollTimerFactory {

    private final Handler mainHandler;
    private final Handler bgThreadHandler;
    private PollTimerPauser pollTimerPauser;

    public PollTimerFactoryImpl(PollTimerPauser pollTimerPauser) {
        // Delegates first so both handlers exist before the pauser is stored. The pauser may be
        // null, a case createPollTimerWithInitial handles.
        this();
        this.pollTimerPauser = pollTimerPauser;
    }

    public PollTimerFactoryImpl() {
        mainHandler = new Handler(Looper.getMainLooper());
        // Each factory instance starts its own background thread.
        HandlerThread bgThread = new HandlerThread("SdkPostHandlerThread");
        bgThread.start();
        bgThreadHandler = new Handler(bgThread.getLooper());
    }

    @Override
    public PollTimer createPollTimer(long timeoutInMs, long timerIntervalInMs, boolean onMainThread) {
        // Uses the regular interval as the initial one too, and never passes the pauser.
        return new PollTimerImpl(timeoutInMs, timerIntervalInMs, timerIntervalInMs, onMainThread ? mainHandler : bgThreadHandler);
    }

    @Override
    public PollTimer createPollTimerWithInitial(long timeoutInMs, long timerIntervalInMs, long initialIntervalInMs, boolean onMainThread) {
        if (pollTimerPauser != null) {
            return new PollTimerImpl(timeoutInMs, timerIntervalInMs, initialIntervalInMs, onMainThread ? mainHandler : bgThreadHandler, pollTimerPauser);
        } else {
            return new PollTimerImpl(timeoutInMs, timerIntervalInMs, initialIntervalInMs, onMainThread ? mainHandler : bgThreadHandler);
        }
    }

    @Override
    public PollTimer createFibonacciPollTimer(long timeoutInMs, boolean onMainThread) {
        return new FibonacciPollTimerImpl(timeoutInMs, onMainThread ? mainHandler : bgThreadHandler);
    }
}
