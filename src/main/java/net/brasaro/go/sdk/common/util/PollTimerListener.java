/*
 * Told when a poll timer starts, at each poll, and on timeout.
 */
package net.brasaro.go.sdk.common.util;

public interface PollTimerListener {
    void onStart();

    void onPoll();

    void onTimeout();
}
