/*
 * Exposes to JavaScript, under the name getName returns, one promise-based method that gathers
 * device and app details into a map.
 */
package net.brasaro.app.presentation.reactnative.nativemodule;

import android.os.Build;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.HashMap;

import net.brasaro.go.R;

public class DeviceInfoModule extends ReactContextBaseJavaModule {

    public DeviceInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void deviceBookingParameters(Promise promise) {

        HashMap<String, Object> params = new HashMap<>();
        // Tablet or mobile comes from a boolean resource, so the answer follows the resource
        // qualifiers in effect for the base context.
        params.put("device_type", getReactApplicationContext().getBaseContext().getResources().getBoolean(R.bool.Sky_IsTablet)?"tablet": "mobile");
        params.put("os_name", "Android");
        params.put("os_version", getOSVersion());
        params.put("app_version", getAppVersion());
        params.put("is_native_app", "True");

        // The promise is resolved on every call and never rejected; every value in the map is a
        // string.
        promise.resolve(Arguments.makeNativeMap(params));
    }

    private String getOSVersion() {
        // Dots become underscores, so a release string "12.1" is sent as "12_1".
        return Build.VERSION.RELEASE.replace('.', '_');
    }

    private String getAppVersion() {
        // The value is a literal, so it changes only when this line is edited.
        return "5.47";

    }

    @Override
    public String getName() {
        return "DBookDeviceInfo";
    }
}
