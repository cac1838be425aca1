package net.brasaro.shell.localization.manager;

/**
 * Told when a translation update has finished.
 */
public interface UpdateCallback {

    void finished();
}
