package net.brasaro.shell.config.remote;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action0;

/**
 * Interface for a configuration client.
 */

public interface ConfigurationClient {
    /**
     * Performs an update against all registered endpoints.
     *
     * @param timeout Timeout constraint that defines the maximum waiting time.
     * @param timeoutUnit Timeout constraint time unit.
     * @param launchMode A parameter to add.
     */
    void update(int timeout, TimeUnit timeoutUnit, String launchMode);

    /**
     * Registers a callback that will be executed after update is completed.
     * If there is no update in progress, the callback will be executed in the current thread.
     * Pending actions are executed on the main thread.
     *
     * @param callback An update callback.
     */
    void onUpdate(Action0 callback);

    /**
     * Returns the experiment analytics provider.
     *
     * @return the experiment analytics provider.
     */
    ExperimentAnalyticsProvider getAnalyticsProvider();

    /**
     * Returns the experiment variants.
     *
     * @return a list of experiment variants
     */
    List<ExperimentVariant> getExperimentVariants();
}
