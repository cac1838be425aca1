/*
 * Mortar presenter for an Activity view. It finds the bundle service on the activity itself, and
 * its public save and load methods forward to Presenter's protected onSave and onLoad.
 */
package net.brasaro.go.core.mortar;

import android.app.Activity;
import android.os.Bundle;

import mortar.Presenter;
import mortar.bundler.BundleService;

public class ActivityPresenter<V extends Activity> extends Presenter<V> {

    @Override
    protected BundleService extractBundleService(final V view) {
        return BundleService.getBundleService(view);
    }

    public void onSaveInstanceState(Bundle savedState) {
        onSave(savedState);
    }

    public void onLoadInstanceState(Bundle savedState) {
        onLoad(savedState);
    }
}
