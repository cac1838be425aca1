package net.brasaro.shell.util;

/**
 * Creates a value on the first {@link #get()} only, so that callers can fill a builder field by
 * field and learn afterwards, from {@link #getFinal()}, whether anything was filled at all.
 * Not thread-safe: used within one call.
 */
public abstract class NullableLazyInitializer<T> {

    private T value;

    /**
     * Creates the value; called once, by the first {@link #get()}.
     */
    protected abstract T initialize();

    /**
     * The value, created now if it was not yet.
     */
    public T get() {
        if (value == null) {
            value = initialize();
        }
        return value;
    }

    /**
     * The value if {@link #get()} created it, else null.
     */
    public T getFinal() {
        return value;
    }
}
