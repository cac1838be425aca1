package net.brasaro.go.autosuggestsdk.common;

/**
 * Base for callers that handle a pending request's result and error in one object.
 */
public abstract class ResultCallback<T, E> implements Callback<T, E> {
}
