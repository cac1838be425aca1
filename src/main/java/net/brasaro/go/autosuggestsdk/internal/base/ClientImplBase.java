/*
 * Holds the state shared by client implementations: the executor, config and handler flag fixed at
 * construction, plus culture settings that can be replaced later.
 */
package net.brasaro.go.autosuggestsdk.internal.base;

import java.util.concurrent.ExecutorService;

import net.brasaro.go.autosuggestsdk.Config;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.autosuggestsdk.clients.ClientBase;

public abstract class ClientImplBase implements ClientBase {

    /**
     * Volatile so that a replacement made on one thread is seen by executor tasks reading the
     * field on another.
     */
    protected volatile CultureSettings cultureSettings;
    protected ExecutorService executor;
    protected Config config;

    protected boolean useHandler;

    public ClientImplBase(ExecutorService executor, CultureSettings cultureSettings, Config config, boolean useHandler){
        this.executor = executor;
        this.cultureSettings = cultureSettings;
        this.config = config;
        this.useHandler = useHandler;
    }

    @Override
    public void updateCultureSettings(CultureSettings cultureSettings) {
        // Only requests whose task reads the field after this assignment use the new settings; a
        // request that has already read them keeps the old ones.
        this.cultureSettings = cultureSettings;
    }
}
