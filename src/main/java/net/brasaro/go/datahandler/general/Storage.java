package net.brasaro.go.datahandler.general;

/**
 * One stored value of type T. What a missing value loads as depends on the implementation;
 * load(defaultValue) gives the default instead.
 */
public interface Storage<T> {

    T load();

    T load(T defaultValue);

    void save(T value);

    void delete();
}
