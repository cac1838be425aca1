package net.brasaro.go.application.configurator;

import android.content.Context;

import com.kahuna.sdk.IKahuna;

/**
 * Starts the push SDK when the process is created, with the app's key and the sender id its
 * pushes come from.
 */
public class CoreKahunaConfiguratorImpl implements CoreKahunaConfigurator {
    private final IKahuna kahuna;
    private final String kahunaId;
    private final String gcmProjectNumber;

    public CoreKahunaConfiguratorImpl(IKahuna kahuna, String kahunaId, String gcmProjectNumber) {
        this.kahuna = kahuna;
        this.kahunaId = kahunaId;
        this.gcmProjectNumber = gcmProjectNumber;
    }

    @Override
    public void onAppCreate(Context context) {
        kahuna.onAppCreate(context, kahunaId, gcmProjectNumber);
    }
}
