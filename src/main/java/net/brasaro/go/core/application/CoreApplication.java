package net.brasaro.go.core.application;

import android.app.Application;

/**
 * Base class for main {@link android.app.Application} object in Skyscanner.
 */
public abstract class CoreApplication extends Application {
}
