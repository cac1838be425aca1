/*
 * Typed read, write and remove operations for a single stored value.
 */
package net.brasaro.shell.persistence.sharedpref.storage;

public interface Storage<T> {
    T get();

    void set(T value);

    T getOrDefault(T defaultValue);

    void delete();
}
