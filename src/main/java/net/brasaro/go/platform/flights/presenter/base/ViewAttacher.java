package net.brasaro.go.platform.flights.presenter.base;

import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment2;

/**
 * Defines the methods for attaching or detaching a view.
 */

public interface ViewAttacher<T extends BaseAnalyticsFragment2> {
    /**
     * Attached to view.
     *
     * @param view the view to be attached
     */
    void attachView(T view);

    /**
     * Detached from view.
     *
     * @param view the view to be detached
     */
    void detachView(T view);
}
