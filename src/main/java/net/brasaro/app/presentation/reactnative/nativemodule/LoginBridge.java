package net.brasaro.app.presentation.reactnative.nativemodule;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import net.brasaro.app.presentation.reactnative.activity.ReactNativeLoginBridgeActivity;

/**
 * React Native module whose login() opens ReactNativeLoginBridgeActivity and resolves the promise
 * with whether the login succeeded.
 */
public class LoginBridge extends ReactContextBaseJavaModule {
    public static final String MODULE_NAME = "LoginBridge";
    private static final int REQUEST_CODE_LOGIN = 1233;

    private Promise promise;

    public LoginBridge(ReactApplicationContext reactContext) {
        super(reactContext);

        // This listener sees every activity result delivered to the React context. While a promise
        // is held, a result for another request code resolves it false.
        reactContext.addActivityEventListener(new ActivityEventListener() {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                // 207 is the result ReactNativeLoginBridgeActivity sets after a successful login
                if (REQUEST_CODE_LOGIN == requestCode && 207 == resultCode && promise != null) {
                    promise.resolve(true);
                    promise = null;
                } else {
                    if (promise != null) {
                        promise.resolve(false);
                        promise = null;
                    }
                }
            }

            @Override
            public void onNewIntent(Intent intent) {

            }
        });
    }

    @ReactMethod
    public void login(Promise promise) {
        final Activity activity = getCurrentActivity();
        // With no current activity, or one that is finishing, nothing starts and the promise
        // resolves false.
        if (activity != null && !activity.isFinishing()) {
            // Only the latest promise is held. A second login call before a result resolves the
            // first promise false and replaces it.
            if (this.promise != null) {
                this.promise.resolve(false);
            }
            this.promise = promise;

            activity.startActivityForResult(new Intent(activity, ReactNativeLoginBridgeActivity.class), REQUEST_CODE_LOGIN);
        } else {
            promise.resolve(false);
        }
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
