/*
 * Builds IntervalTimer instances bound either to a main-thread Handler or to a Handler on a
 * background HandlerThread, which each factory instance starts in its no-argument constructor. A
 * registry, when given, goes only to timers from createTask.
 */
package net.brasaro.go.network.client;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import net.brasaro.app.polling.PollTimerRegistry;
import net.brasaro.go.network.timer.IntervalTimer;
import net.brasaro.go.network.timer.Timer2;

/**
 * Uses an Android Handler to run the timers
 */
public class HandlerTaskFactory implements TaskFactory {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Handler backgroundHandler;
    private PollTimerRegistry dependencies;

    public HandlerTaskFactory(PollTimerRegistry dependencies) {
        this();
        this.dependencies = dependencies;
    }

    @Override
    public Timer2 createTask(long ms, long decay, long maxDelay, boolean mainThread) {
        // With a null registry, as after the no-argument constructor, timers are built without
        // one.
        if (dependencies != null) {
            return new IntervalTimer(ms, decay, maxDelay, mainThread ? mainHandler : backgroundHandler, dependencies);
        }

        return new IntervalTimer(ms, decay, maxDelay, mainThread ? mainHandler : backgroundHandler);
    }

    @Override
    public Timer2 createTaskWithTimeouts(long ms, long pollSessionTimeout, boolean mainThread) {
        // The session timeout fills both decay and maximum delay, e.g. ms 1000 and timeout 30000
        // give IntervalTimer(1000, 30000, 30000, handler).
        return new IntervalTimer(ms, pollSessionTimeout, pollSessionTimeout, mainThread ? mainHandler : backgroundHandler);
    }

    public HandlerTaskFactory() {
        HandlerThread handlerThread = new HandlerThread("SdkPostHandlerThread");
        handlerThread.start();
        backgroundHandler = new Handler(handlerThread.getLooper());
    }
}
