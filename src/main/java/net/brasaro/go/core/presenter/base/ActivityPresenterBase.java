/*
 * Marker interface for activity presenters; it declares no members.
 */
package net.brasaro.go.core.presenter.base;

public interface ActivityPresenterBase<T> extends PresenterBase<T> {
}
