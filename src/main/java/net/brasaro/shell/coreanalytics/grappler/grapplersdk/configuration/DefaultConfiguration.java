/*
 * Deprecated base configuration with fixed limits that leaves only the URL to subclasses.
 */
package net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration;

@Deprecated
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
        return 50 * 1024;
    }

    @Override
    public long getTickInitialDelayInMs() {
        // 5 * 1000 * 3 = 15000 ms, a 15 second initial delay.
        return 5 * 1000 * 3;
    }

    @Override
    public long getTickIntervalInMs() {
        // 5 * 1000 * 6 = 30000 ms, so ticks come 30 seconds apart.
        return 5 * 1000 * 6;
    }

    @Override
    public boolean isEnveloped() {
        return false;
    }
}
