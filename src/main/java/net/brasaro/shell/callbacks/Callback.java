package net.brasaro.shell.callbacks;

/**
 * Lambda like wrapper for callback consumers.
 */
public interface Callback<T> extends Marker {
    /**
     * Receives the delivered value; the type also carries the Marker tag.
     */
    void accept(T callback);
}
