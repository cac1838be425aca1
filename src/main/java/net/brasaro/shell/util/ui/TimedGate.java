package net.brasaro.shell.util.ui;

/**
 * Offers a simple countdown mechanism to prevent multiple rapid events, such as button presses.
 */
public class TimedGate {

    private final long intervalMs;
    private long lastGateTime;

    public TimedGate() {
        this(1000);
    }

    public TimedGate(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /**
     * lastGateTime starts at 0, so the first call passes. Rejected calls do not restart the
     * window; with 1000 ms, only calls a second after the last allowed one pass.
     */
    public boolean allow() {
        if (System.currentTimeMillis() - lastGateTime < intervalMs) {
            return false;
        }

        lastGateTime = System.currentTimeMillis();
        return true;
    }
}
