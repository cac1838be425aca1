/*
 * Mortar presenter for GoActivityBase views that finds the BundleService, used to save and restore
 * presenter state, by passing the view itself to getBundleService.
 */
package net.brasaro.go.common.presenter;

import mortar.Presenter;
import mortar.bundler.BundleService;

import net.brasaro.shell.analytics.fragment.GoActivityBase;

public class BundleAwarePresenter<V extends GoActivityBase> extends Presenter<V> {
    @Override
    protected BundleService extractBundleService(V view) {
        return BundleService.getBundleService(view);
    }
}
