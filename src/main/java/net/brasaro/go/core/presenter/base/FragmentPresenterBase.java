/*
 * Marker interface for fragment presenters; it declares no members.
 */
package net.brasaro.go.core.presenter.base;

public interface FragmentPresenterBase<T> extends PresenterBase<T> {
}
