/*
 * Supplies fixed queue, batching and timing limits that subclasses can override. Subclasses must
 * still implement whatever else the interface requires.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.configuration;

import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.Configuration;

/**
 *  Default implementation for the clients which they can extend
 */
public abstract class DefaultConfiguration implements Configuration {
    @Override
    public int getMaxQeueSize() {
        return 10000;
    }

    @Override
    public int getMaxBatchSize() {
        return 50;
    }

    @Override
    public int getMaxRequestSizeInBytes() {
        // 50 * 1024 = 51,200 bytes per request.
        return 50 *1024;
    }

    @Override
    public long getTickInitialDelayInMs() {
        // Milliseconds: the first tick comes after 15 s, and later ticks every 30 s.
        return 15000;
    }

    @Override
    public long getTickIntervalInMs() {
        return 30000;
    }

    @Override
    public boolean isEnveloped() {
        return false;
    }
}
