package net.brasaro.shell.marker;

/**
 * Empty marker interface.
 */
public interface NetworkMarker {
}
