/*
 * Buffers error, debug and info items in three lists until setLogger supplies the real logger,
 * then replays them and forwards each later item to it. After that call, each method posts the
 * forwarding call to a main-looper Handler, so live items reach the target on the main thread.
 * Replayed items run on whichever thread called setLogger. The three log methods and setLogger all
 * lock this object, so no item can slip between the flag change and the replay.
 */
package net.brasaro.shell.config.remote.logging;

import net.brasaro.shell.coreanalytics.logging.Logger;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.brasaro.shell.coreanalytics.logging.model.DebugItem;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;

/**
 * Logger wrapper to collect logging information during initialization,
 * until <br>{@link LateInitLogger#setLogger(Logger)}</br> is called.
 */
public class LateInitLogger implements Logger {
    private final List<ErrorItem> cachedErrors = Collections.synchronizedList(new ArrayList<ErrorItem>());
    private final List<DebugItem> cachedDebugs = Collections.synchronizedList(new ArrayList<DebugItem>());
    private final List<InfoItem> cachedInfos = Collections.synchronizedList(new ArrayList<InfoItem>());
    /**
     * Read and written only inside the synchronized methods; false until setLogger runs.
     */
    private boolean enabled;
    private Logger internalLogger;
    /**
     * Bound to the main looper, so live items are forwarded on the main thread in the order they
     * were posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public synchronized void e(final ErrorItem errorItem) {
        if (enabled) {
            // The runnable captures the item, but it reads internalLogger when it runs, not when
            // it is posted.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    internalLogger.e(errorItem);
                }
            });
        } else {
            cachedErrors.add(errorItem);
        }
    }

    @Override
    public synchronized void d(final DebugItem errorItem) {
        if (enabled) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    internalLogger.d(errorItem);
                }
            });
        } else {
            cachedDebugs.add(errorItem);
        }
    }

    @Override
    public synchronized void i(final InfoItem infoItem) {
        if (enabled) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    internalLogger.i(infoItem);
                }
            });
        } else {
            cachedInfos.add(infoItem);
        }
    }

    /**
     * Replays all buffered errors, then all debugs, then all infos. Order within each kind is
     * kept, but the order between kinds is lost. It runs under setLogger's lock, so no new item
     * can be added during the replay.
     */
    private void logCached() {
        int size = cachedErrors.size();
        for (int i = 0; i < size; i++) {
            ErrorItem errorItem = cachedErrors.get(i);
            internalLogger.e(errorItem);
        }
        // The lists are filled only under this object's lock, so nothing can be added between the
        // last get and this clear.
        cachedErrors.clear();

        size = cachedDebugs.size();
        for (int i = 0; i < size; i++) {
            DebugItem errorItem = cachedDebugs.get(i);
            internalLogger.d(errorItem);
        }
        cachedDebugs.clear();

        size = cachedInfos.size();
        for (int i = 0; i < size; i++) {
            InfoItem errorItem = cachedInfos.get(i);
            internalLogger.i(errorItem);
        }
        cachedInfos.clear();
    }

    /**
     * Setting enabled before the replay sends later items straight to the target. A second call
     * swaps the target and replays nothing, because the lists stay empty once enabled is set.
     */
    public synchronized void setLogger(Logger logger) {
        this.internalLogger = logger;

        this.enabled = true;

        logCached();
    }
}
