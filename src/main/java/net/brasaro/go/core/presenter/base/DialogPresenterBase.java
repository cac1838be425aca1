/*
 * Marker interface for dialog presenters; extends the raw PresenterBase.
 */
package net.brasaro.go.core.presenter.base;

public interface DialogPresenterBase extends PresenterBase {
}
