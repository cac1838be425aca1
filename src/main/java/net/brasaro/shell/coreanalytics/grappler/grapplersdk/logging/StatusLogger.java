/*
 * Deprecated four-level status logging contract; only the e call also takes a Throwable.
 */
package net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging;

@Deprecated
public interface StatusLogger {
    void e(String s, String s1, Throwable e);

    void d(String s, String s1);

    void v(String s, String s1);

    void wtf(String s, String s1);
}
