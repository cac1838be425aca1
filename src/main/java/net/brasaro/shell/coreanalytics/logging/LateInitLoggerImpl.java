/*
 * Buffers debug, error and info items until setLogger supplies a real logger, then replays the
 * buffer and forwards later items. Before setLogger, each call only appends to the matching list;
 * afterwards, each call posts a task to the main looper. All entry points synchronize on this
 * object, so no item can be added between the flush and the switch to enabled.
 */
package net.brasaro.shell.coreanalytics.logging;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.brasaro.shell.coreanalytics.logging.model.DebugItem;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;

/**
 * A wrapper around a client's Logger implementation, which caches invocations until it is
 * ready and then relays them in order.
 */

public class LateInitLoggerImpl implements LateInitLogger {
    private final List<ErrorItem> cachedErrors = Collections.synchronizedList(new ArrayList<ErrorItem>());
    private final List<DebugItem> cachedDebugs = Collections.synchronizedList(new ArrayList<DebugItem>());
    private final List<InfoItem> cachedInfos = Collections.synchronizedList(new ArrayList<InfoItem>());

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Logger internalLogger;
    private boolean enabled;

    /**
     * Replays on the thread that called setLogger, not through the handler, and groups items by
     * kind: errors, then debugs, then infos. So cached d1, e1, i1 come out as e1, d1, i1. Each
     * list is cleared after its loop.
     */
    private void logCached() {
        for (int i = 0, n = cachedErrors.size(); i < n; i++) {
            final ErrorItem errorItem = cachedErrors.get(i);
            final Logger localLogger = internalLogger;
            localLogger.e(errorItem);
        }
        cachedErrors.clear();

        for (int i = 0, n = cachedDebugs.size(); i < n; i++) {
            final DebugItem debugItem = cachedDebugs.get(i);
            final Logger localLogger = internalLogger;
            localLogger.d(debugItem);
        }
        cachedDebugs.clear();

        for (int i = 0, n = cachedInfos.size(); i < n; i++) {
            final InfoItem infoItem = cachedInfos.get(i);
            final Logger localLogger = internalLogger;
            localLogger.i(infoItem);
        }
        cachedInfos.clear();
    }

    @Override
    public synchronized void d(final DebugItem debugItem) {
        if (enabled) {
            // The logger is read when the task runs, so a setLogger call made before then sends
            // the item to the newer logger.
            handler.post(() -> {
                final Logger localLogger = internalLogger;
                localLogger.d(debugItem);
            });
        } else {
            cachedDebugs.add(debugItem);
        }
    }

    @Override
    public synchronized void e(final ErrorItem errorItem) {
        if (enabled) {
            handler.post(() -> {
                final Logger localLogger = internalLogger;
                localLogger.e(errorItem);
            });
        } else {
            cachedErrors.add(errorItem);
        }
    }

    @Override
    public synchronized void i(final InfoItem infoItem) {
        if (enabled) {
            handler.post(() -> {
                final Logger localLogger = internalLogger;
                localLogger.i(infoItem);
            });
        } else {
            cachedInfos.add(infoItem);
        }
    }

    @Override
    public synchronized void setLogger(Logger logger) {
        // enabled is set before flushing; the lock holds off other calls until logCached returns,
        // after which they see enabled and post. A second call finds empty buffers and only swaps
        // the logger.
        this.internalLogger = logger;
        this.enabled = true;
        logCached();
    }
}
