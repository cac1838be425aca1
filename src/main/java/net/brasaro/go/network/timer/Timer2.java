package net.brasaro.go.network.timer;

/**
 * A tick loop driven by start, scheduleTick and stop.
 */
public interface Timer2 {

    void setListener(TimerListener listener);

    /**
     * Starts the tick loop.
     */
    void start();

    /**
     * Stops the loop.
     */
    void stop();

    /**
     * Schedule the next tick.
     */
    void scheduleTick();
}
