/*
 * One-method contract that converts a source of type T into a result of type R.
 */
package net.brasaro.app.data.rails.detailview.mapper;

public interface RailsBaseDataMapper<T, R> {
    R convert(T source);
}
