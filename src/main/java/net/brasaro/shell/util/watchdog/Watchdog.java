/*
 * Contract for a timeout monitor that is touched, started for a TimeoutTarget, and saved to or
 * restored from a Bundle.
 */
package net.brasaro.shell.util.watchdog;

import android.os.Bundle;

/**
 * Watchdog abstractions
 */
public interface Watchdog {
    void cancel();

    void touch();

    void start(TimeoutTarget target);

    void onLoad(Bundle savedInstanceState);

    void onSave(Bundle outState);

    void reset();
}
