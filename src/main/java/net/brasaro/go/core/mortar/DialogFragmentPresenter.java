/*
 * Mortar presenter for a dialog fragment view that finds the bundle service through the view's
 * context.
 */
package net.brasaro.go.core.mortar;

import mortar.Presenter;
import mortar.bundler.BundleService;

import net.brasaro.go.core.fragment.base.GoDialogFragmentBase;

public class DialogFragmentPresenter<V extends GoDialogFragmentBase> extends Presenter<V> {

    @Override
    protected BundleService extractBundleService(final V view) {
        return BundleService.getBundleService(view.getContext());
    }
}
