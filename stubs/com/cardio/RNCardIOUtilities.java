// Stand-in for the Android part of the npm card.io module for React Native (package com.cardio), whose Java sources are not built here: only the members this app calls.
package com.cardio;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Registered under its name but offers no methods: there is no card scanner in this build.
 */
public class RNCardIOUtilities extends ReactContextBaseJavaModule {
    public RNCardIOUtilities(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNCardIOUtilities";
    }
}
