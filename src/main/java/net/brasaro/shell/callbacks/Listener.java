package net.brasaro.shell.callbacks;

/**
 * Consumer based callback.
 */
public interface Listener<T> {
    /**
     * Same single-method shape as Callback, but without the Marker tag.
     */
    void accept(T t);
}
