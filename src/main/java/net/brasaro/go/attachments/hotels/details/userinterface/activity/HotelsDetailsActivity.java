/*
 * Full-screen activity for the hotel details screen that is drawn full bleed. When saving state,
 * it logs the size of the saved bundle. The loaded action returned to the parent class sends a
 * "HotelsBookingPage" event with an empty property map.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.activity;

import android.os.Bundle;

import java.util.HashMap;

import net.brasaro.app.presentation.globalnav.activity.FullScreenActivity;

import rx.functions.Action0;

public class HotelsDetailsActivity extends FullScreenActivity {
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Logging after super records the bundle including the state the parent classes added.
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);
    }

    /**
     * Created once per activity, so every getLoadedAction call returns the same action object.
     */
    private Action0 logLoadedAction = new Action0() {
        @Override
        public void call() {
            appsFlyerHelper.sendEvent("HotelsBookingPage", new HashMap<>());
        }
    };

    @Override
    protected Action0 getLoadedAction() {
        return logLoadedAction;
    }
    @Override
    public boolean isFullBleed() {
        return true;
    }
}
