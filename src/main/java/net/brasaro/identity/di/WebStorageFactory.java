/*
 * Hands out the module's WebStorage each time get() runs, with no dependencies to resolve.
 */
package net.brasaro.identity.di;

import android.webkit.WebStorage;

import dagger.internal.Factory;

/**
 * Supplies WebStorage from NidModule2.
 */
public final class WebStorageFactory implements Factory<WebStorage> {
    private final NidModule2 module;

    public WebStorageFactory(NidModule2 nidServicesModule) {
        this.module = nidServicesModule;
    }

    @Override
    public WebStorage get() {
        return provideWebStorage(this.module);
    }

    public static WebStorageFactory create(NidModule2 nidServicesModule) {
        WebStorageFactory webStorageFactory = new WebStorageFactory(nidServicesModule);
        return webStorageFactory;
    }

    public static WebStorage provideWebStorage(NidModule2 nidServicesModule) {
        // Unlike the other factories, no not-null check is applied, so a null from the module
        // reaches the caller as is.
        return nidServicesModule.provideWebStorage();
    }
}
