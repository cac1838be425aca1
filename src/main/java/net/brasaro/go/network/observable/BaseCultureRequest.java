package net.brasaro.go.network.observable;

import java.util.concurrent.ExecutorService;

import net.brasaro.app.domain.common.culture.CultureSettingsRepository;
import net.brasaro.go.network.client.NetworkTag;
import net.brasaro.shell.localization.manager.model.CultureSettings;

/**
 * Base class for network requests that need access to culture information.
 * Holds an enabled flag and exposes common fields.
 */
public abstract class BaseCultureRequest<T extends NetworkTag> implements CultureSettingsRepository {

    /**
     * Fields stay mutable and visible to subclasses; the executor also to the poll listeners a
     * client hands its work to. Only cultureSettings has a setter, which replaces the value
     * getCultureSettings returns.
     */
    public ExecutorService executorService;
    protected volatile CultureSettings cultureSettings;
    protected T target;
    protected boolean enabled;

    /**
     * No argument is checked for null. getTarget returns target as given.
     */
    public BaseCultureRequest(ExecutorService executorService, CultureSettings cultureSettings, T target, boolean enabled) {
        this.executorService = executorService;
        this.cultureSettings = cultureSettings;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void setCultureSettings(CultureSettings cultureSettings) {
        this.cultureSettings = cultureSettings;
    }

    public T getTarget() {
        return this.target;
    }

    @Override
    public CultureSettings getCultureSettings() {
        return this.cultureSettings;
    }
}
