/*
 * Deprecated settings for the event client: the endpoint, queue, batch and request size limits,
 * timer delays and an envelope flag.
 */
package net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration;

@Deprecated
public interface Configuration {
    GrapplerUrlConfig getUrl();

    int getMaxQeueSize();

    int getMaxBatchSize();

    int getMaxRequestSizeInBytes();

    long getTickInitialDelayInMs();

    long getTickIntervalInMs();

    boolean isEnveloped();
}
