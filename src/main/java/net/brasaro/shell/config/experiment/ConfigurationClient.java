/*
 * Contract for refreshing remote configuration within a timeout, reading stored configs, and
 * running work after an update.
 */
package net.brasaro.shell.config.experiment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.brasaro.shell.config.acg.model.model.Config;

public interface ConfigurationClient {
    void update(int timeout, TimeUnit unit, String launchMode);

    List<Config> getConfigs();

    void whenUpdated(Runnable runnable);
}
