/*
 * Deprecated immutable holder that pairs a base HttpUrl with a topic name, both fixed at
 * construction.
 */
package net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration;

import okhttp3.HttpUrl;

@Deprecated
public class GrapplerUrlConfig {


    private final String mTopic;

    private final HttpUrl mBaseUrl;

    public GrapplerUrlConfig(HttpUrl baseUrl, String topic) {
        mBaseUrl = baseUrl;
        mTopic = topic;
    }

    public HttpUrl getBaseUrl() {
        return mBaseUrl;
    }

    public String getTopic() {
        return mTopic;
    }
}
