/*
 * States a poll timer can be in, visible only inside this package.
 */
package net.brasaro.go.sdk.common.util;

enum PollTimerState {
    IDLE,
    WAITING,
    RUNNING
}
