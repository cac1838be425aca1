// Stand-in for the Android part of the design system's React Native calendar component (an npm package), whose Java sources are not built here: only the members this app calls.
package net.brasaro.backpack.reactnative.calendar;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Registers no native module and no view manager: the JavaScript side finds none of this
 * package's native parts.
 */
public class BackpackCalendarPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
