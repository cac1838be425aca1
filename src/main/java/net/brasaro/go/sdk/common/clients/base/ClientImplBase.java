/*
 * Holds the shared state every concrete client needs: an executor, the service config, a
 * model-converter factory, a handler flag and the current culture settings. Callers can swap the
 * culture settings at any time through updateCultureSettings, and getCultureSettings reads them
 * back.
 */
package net.brasaro.go.sdk.common.clients.base;

import java.util.concurrent.ExecutorService;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.app.domain.common.repository.ClientBase;
import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.factory.ModelConverterFactoryBase;

public abstract class ClientImplBase<T extends ModelConverterFactoryBase, S extends BaseServiceConfig> implements ClientBase {

    protected ExecutorService executor;
    /**
     * Volatile so a replacement made by updateCultureSettings on one thread is seen by a client
     * reading it on another thread, without locking.
     */
    protected volatile CultureSettings cultureSettings;
    protected S config;
    protected T modelConverterFactory;
    protected boolean useHandler;

    public ClientImplBase(ExecutorService executor, final CultureSettings cultureSettings, S config, T modelConverterFactory, boolean useHandler) {
        this.executor = executor;
        this.cultureSettings = cultureSettings;
        this.config = config;
        this.modelConverterFactory = modelConverterFactory;
        this.useHandler = useHandler;
    }

    @Override
    public void updateCultureSettings(final CultureSettings cultureSettings) {
        this.cultureSettings = cultureSettings;
    }

    @Override
    public CultureSettings getCultureSettings() {
        return cultureSettings;
    }

    public S getConfig() {
        return config;
    }

    public T getConverterFactory() {
        return modelConverterFactory;
    }
}
