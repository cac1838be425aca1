package net.brasaro.go.util.network;

/**
 * The wall-clock time, as a seam that tests can replace.
 */
public class CurrentTime {

    /**
     * Milliseconds since the epoch.
     */
    public long now() {
        return System.currentTimeMillis();
    }
}
