package net.brasaro.utilities;

/**
 * Sets up {@link SLOG} once per process, from the process start gateways.
 */
public final class SLOGInitializer {

    private SLOGInitializer() {
    }

    public static void init() {
        SLOG.setEnabled(true);
    }
}
