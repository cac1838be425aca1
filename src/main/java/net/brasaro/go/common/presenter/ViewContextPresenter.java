package net.brasaro.go.common.presenter;

import mortar.Presenter;
import mortar.bundler.BundleService;

import net.brasaro.shell.analytics.fragment.BaseFragment;

public class ViewContextPresenter<V extends BaseFragment> extends Presenter<V> {
    /**
     * The BundleService comes from the fragment view's context, not from the view object.
     */
    @Override
    protected BundleService extractBundleService(V view) {
        return BundleService.getBundleService(view.getContext());
    }

    /**
     * Takes the view, as takeView does; subclasses hook in here.
     */
    public void attachView(V view) {
        takeView(view);
    }

    /**
     * Drops the view, as dropView does.
     */
    public void detachView(V view) {
        dropView(view);
    }
}
