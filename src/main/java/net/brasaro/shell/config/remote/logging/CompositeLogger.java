/*
 * Fans each log call out to a fixed list of loggers in the order they were passed to the
 * constructor. With no loggers, every call does nothing.
 */
package net.brasaro.shell.config.remote.logging;

import net.brasaro.shell.coreanalytics.logging.Logger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.brasaro.shell.coreanalytics.logging.model.DebugItem;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;

public class CompositeLogger implements Logger {
    /**
     * Filled only in the constructor; a logger passed twice is called twice.
     */
    private final List<Logger> mLoggers = new ArrayList<>();

    public CompositeLogger(Logger... loggers) {
        Collections.addAll(mLoggers, loggers);
    }


    @Override
    public void e(ErrorItem item) {
        // An exception from one logger ends the loop, so the loggers after it miss the item.
        for (Logger logger : mLoggers) {
            logger.e(item);
        }
    }

    @Override
    public void d(DebugItem item) {
        for (Logger logger : mLoggers) {
            logger.d(item);
        }
    }

    @Override
    public void i(InfoItem item) {
        for (Logger logger : mLoggers) {
            logger.i(item);
        }
    }
}
