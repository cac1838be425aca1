/*
 * Mortar presenter for BaseAnalyticsFragment2 views that finds the BundleService, used for saving
 * and restoring state, through the view's getContext().
 */
package net.brasaro.go.common.presenter;

import mortar.Presenter;
import mortar.bundler.BundleService;

import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment2;

public class ContextPresenter<V extends BaseAnalyticsFragment2> extends Presenter<V> {
    @Override
    protected BundleService extractBundleService(V view) {
        return BundleService.getBundleService(view.getContext());
    }
}
