package net.brasaro.shell.version;

/**
 * Implementations decide how a fresh install, with no version stored yet, is classified.
 */
public interface AppVersionChecker {
    /**
     * Check if the current app launch is the first one after the update.
     */
    boolean isFirstLaunchAfterUpdate();
}
