/*
 * Marker interface that adds no members to PresenterBase.
 */
package net.brasaro.go.platform.flights.presenter.base;

import net.brasaro.go.core.presenter.base.PresenterBase;

public interface DialogFragmentPresenterBase
        extends PresenterBase {
}
