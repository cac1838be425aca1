package net.brasaro.go.network.timer;

/**
 * Listener for {@code IntervalTimer} events.
 *
 */
public interface TimerListener {

    /**
     * Timer tick event.
     */
    void onTick();

    /**
     * Timer timeout event.
     */
    void onTimeout();

    /**
     * Timer start event.
     */
    void onStart();
}
