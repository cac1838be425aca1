package net.brasaro.identity.di;

import android.webkit.WebStorage;

import dagger.internal.Factory;

/**
 * Supplies WebStorage from NidServicesModule.
 */
public final class WebStorageFactory implements Factory<WebStorage> {
    private final NidServicesModule module;

    public WebStorageFactory(NidServicesModule nidServicesModule) {
        this.module = nidServicesModule;
    }

    @Override
    public WebStorage get() {
        return provideWebStorage(this.module);
    }

    public static WebStorageFactory create(NidServicesModule nidServicesModule) {
        WebStorageFactory webStorageFactory = new WebStorageFactory(nidServicesModule);
        return webStorageFactory;
    }

    /**
     * Unlike the other providers here, the module's result is returned as is, with no further call
     * on it.
     */
    public static WebStorage provideWebStorage(NidServicesModule nidServicesModule) {
        return nidServicesModule.provideWebStorage();
    }
}
