package net.brasaro.shell.callbacks;

/**
 * Marker interface for callbacks.
 */
public interface Marker {
}
