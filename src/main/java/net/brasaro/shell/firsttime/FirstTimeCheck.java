package net.brasaro.shell.firsttime;

/**
 * What counts as "seen", and where it is remembered, is up to each implementation.
 */
public interface FirstTimeCheck {
    /**
     * Check if this is the first time the specified string was used.
     */
    boolean isFirstTime(String key);
}
