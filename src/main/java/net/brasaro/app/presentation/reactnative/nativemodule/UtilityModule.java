/*
 * Lets JavaScript, under the name UtilityBridge, finish whichever Activity is currently in front.
 */
package net.brasaro.app.presentation.reactnative.nativemodule;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * Utility bridge to Android
 */
public class UtilityModule extends ReactContextBaseJavaModule {

    public UtilityModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void finishCurrentActivity() {
        // May be null when no Activity is current, in which case the call does nothing.
        Activity finishingCurrentActivity = this.getCurrentActivity();
        if (finishingCurrentActivity != null){
            finishingCurrentActivity.finish();
        }
    }

    @Override
    public String getName() {
        return "UtilityBridge";
    }
}
