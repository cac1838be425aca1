/*
 * Mortar presenter for an androidx Fragment. The bundle service comes from the fragment's context,
 * and the public detachView, save and load methods forward to Presenter's protected dropView,
 * onSave and onLoad.
 */
package net.brasaro.go.core.mortar;

import android.os.Bundle;

import mortar.Presenter;
import mortar.bundler.BundleService;

import androidx.fragment.app.Fragment;

public class FragmentPresenter<V extends Fragment> extends Presenter<V> {

    @Override
    protected BundleService extractBundleService(final V view) {
        return BundleService.getBundleService(view.getContext());
    }

    public void detachView(V view) {
        dropView(view);
    }

    public void onSaveInstanceState(Bundle savedState) {
        onSave(savedState);
    }

    public void onLoadInstanceState(Bundle savedState) {
        onLoad(savedState);
    }
}
