/*
 * Deprecated StatusLogger that discards every call; GrapplerClientImpl falls back to it when init
 * receives no logger.
 */
package net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging;

@Deprecated
public class EmptyLogger implements StatusLogger {
    @Override
    public void e(String situation, String message, Throwable ex) {

    }

    @Override
    public void d(String situation, String message) {

    }

    @Override
    public void v(String situation, String message) {

    }

    @Override
    public void wtf(String situation, String message) {

    }
}
