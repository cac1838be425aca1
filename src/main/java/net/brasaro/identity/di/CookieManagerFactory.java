package net.brasaro.identity.di;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the CookieManager from NidModule2. There are no providers, so each get() simply
 * asks the module again, and whether that yields one shared manager is up to the module.
 */
public final class CookieManagerFactory implements Factory<CookieManager> {
    private final NidModule2 module;

    public CookieManagerFactory(NidModule2 nidServicesModule) {
        this.module = nidServicesModule;
    }

    @Override
    public CookieManager get() {
        return provideCookieManager(this.module);
    }

    public static CookieManagerFactory create(NidModule2 nidServicesModule) {
        CookieManagerFactory cookieManagerFactory = new CookieManagerFactory(nidServicesModule);
        return cookieManagerFactory;
    }

    public static CookieManager provideCookieManager(NidModule2 nidServicesModule) {
        CookieManager cookieManager = nidServicesModule.provideCookieManager();
        Preconditions.checkNotNullFromProvides(cookieManager);
        return cookieManager;
    }
}
