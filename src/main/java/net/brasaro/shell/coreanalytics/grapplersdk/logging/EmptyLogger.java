/*
 * Status logger whose four methods ignore their arguments, used where a caller supplies no logger
 * so logging calls need no null check.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.logging;

import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger;

/**
 * Empty logger implementation that discards all messages
 */
public class EmptyLogger implements StatusLogger {

    @Override
    public void v(String tag, String message) {

    }

    @Override
    public void wtf(String tag, String message) {

    }

    @Override
    public void d(String tag, String message) {

    }

    @Override
    public void e(String tag, String message, Throwable e) {

    }
}
