/*
 * Fans each debug, error and info item out to a fixed set of loggers, calling them one after
 * another on the caller's thread, in the order they were passed to the constructor.
 */
package net.brasaro.shell.coreanalytics.logging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.brasaro.shell.coreanalytics.logging.model.DebugItem;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;

/**
 * Composite logger that sends events to a list of Loggers.
 */
public class CompositeLoggerImpl implements CompositeLogger {
    private final List<Logger> loggers = new ArrayList<>();

    /**
     * Copies the varargs into the internal list, so later changes to the caller's array don't
     * change the targets. With no arguments every call does nothing.
     */
    public CompositeLoggerImpl(Logger... loggers) {
        Collections.addAll(this.loggers, loggers);
    }

    @Override
    public void d(DebugItem debugItem) {
        for (Logger logger : loggers) {
            logger.d(debugItem);
        }
    }

    @Override
    public void e(ErrorItem errorItem) {
        for (Logger logger : loggers) {
            logger.e(errorItem);
        }
    }

    @Override
    public void i(InfoItem infoItem) {
        for (Logger logger : loggers) {
            logger.i(infoItem);
        }
    }
}
