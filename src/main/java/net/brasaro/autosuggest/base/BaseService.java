/*
 * Abstract base for services that keep an executor, an enabled flag and the current culture
 * settings, and replace those settings whenever applyCulture is called.
 */
package net.brasaro.autosuggest.base;

import java.util.concurrent.ExecutorService;

import net.brasaro.autosuggest.AutoSuggestConfig;
import net.brasaro.autosuggestcontract.search.CultureAware;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public abstract class BaseService implements CultureAware {
    protected ExecutorService executor;
    /**
     * Volatile so that settings replaced by applyCulture on one thread are seen by work running on
     * the executor's threads.
     */
    protected volatile CultureSettings cultureSettings;
    protected boolean enabled;

    public BaseService(ExecutorService executor, CultureSettings cultureSettings, AutoSuggestConfig autoSuggestConfig, boolean enabled) {
        this.executor = executor;
        this.cultureSettings = cultureSettings;
        this.enabled = enabled;
    }

    @Override
    public void applyCulture(CultureSettings cultureSettings) {
        this.cultureSettings = cultureSettings;
    }

}
