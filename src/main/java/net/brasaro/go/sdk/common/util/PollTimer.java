/*
 * Contract for a poll timer driven by start, advance and stop.
 */
package net.brasaro.go.sdk.common.util;

public interface PollTimer {
    void setListener(PollTimerListener listener);
    void start();
    void stop();
    void advance();
}
