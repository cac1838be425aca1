package net.brasaro.go.core.mortar;

import mortar.Presenter;
import mortar.bundler.BundleService;

import net.brasaro.go.core.activity.base.GoActivityBase;

/**
 * Presenter for activity views; the activity itself is the context for bundle lookup.
 */
public class ActivityPresenter<V extends GoActivityBase> extends Presenter<V> {

    @Override
    protected BundleService extractBundleService(final V view) {
        return BundleService.getBundleService(view);
    }
}
