package net.brasaro.go.application.configurator;

import android.content.Context;

/**
 * Sets up the push-campaign SDK when the process starts.
 */
public interface CoreKahunaConfigurator {

    void onAppCreate(Context context);
}
