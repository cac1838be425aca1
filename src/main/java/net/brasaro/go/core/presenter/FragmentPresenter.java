package net.brasaro.go.core.presenter;

import androidx.fragment.app.Fragment;

import mortar.Presenter;
import mortar.bundler.BundleService;

/**
 * Presenter of a fragment view: its saved state goes through the BundleService of the fragment's
 * host context, as with go.core.mortar.FragmentPresenter.
 */
public class FragmentPresenter<V extends Fragment> extends Presenter<V> {

    @Override
    protected BundleService extractBundleService(final V view) {
        // A fragment is not a Context, so its host context is used.
        return BundleService.getBundleService(view.getContext());
    }

    public void detachView(V view) {
        dropView(view);
    }
}
