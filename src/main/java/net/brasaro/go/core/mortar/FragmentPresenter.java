package net.brasaro.go.core.mortar;

import mortar.Presenter;
import mortar.bundler.BundleService;

import net.brasaro.go.core.fragment.base.GoFragmentBase;

public class FragmentPresenter<V extends GoFragmentBase> extends Presenter<V> {

    @Override
    protected BundleService extractBundleService(final V view) {
        // A fragment is not a Context, so its host context is used.
        return BundleService.getBundleService(view.getContext());
    }
}
